/*
 * Static helpers over the download job service's shared state: stateByKey holds active downloads,
 * while pending ones live only as JobScheduler jobs whose extras carry download_id, url,
 * destination, metadata, byte counts and the metered flag. Active downloads are read from
 * stateByKey entries and their progress trackers. Pending jobs, which exist only on API 34 and
 * above, are found by scanning JobScheduler and skipping keys already active. findPendingDownload
 * reads a pending job into a PendingDownload and then cancels it, dropping its headers and resume
 * state. The file also cancels per-download notifications, sets the notification update interval
 * and checks an EntryList tree recursively.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;

public abstract class UidtDownloadJobs {

    public static void cancelNotification(Context context, String str) {
        Object systemService = context.getSystemService("notification");
        NotificationManager notificationManager = (NotificationManager) systemService;
        // The notification id is the NotificationIds value offset by 20000, so a value of 5
        // cancels notification 20005; release runs only after the id has been computed and
        // cancelled.
        int idFor = NotificationIds.idFor(str) + 20000;
        notificationManager.cancel(idFor);
        NotificationIds.release(str);
        Map config = Scheduler.config;
        String message = "Cancelled notification " + idFor + " for " + str;
        if (Scheduler.debugEnabled) {
            Log.d("UIDTDownloadJobService", message);
        }
    }

    public static PendingDownload findPendingDownload(Context context, String str) {
        String str2;
        // Returns null below API 34 and for any key present in stateByKey, so a job that is
        // already running is never cancelled here.
        if (Build.VERSION.SDK_INT < 34 || UidtDownloadJobService.stateByKey.containsKey(str)) {
            return null;
        }
        Object systemService = context.getSystemService("jobscheduler");
        JobScheduler jobScheduler = (JobScheduler) systemService;
        Object jobLookup = JobIds.INSTANCE;
        List<JobInfo> pendingJobs;
        // A failing read is logged only in debug mode and becomes a null list, which is passed on
        // to JobIds.findJobId.
        try {
            pendingJobs = jobScheduler.getAllPendingJobs();
        } catch (Exception e) {
            Map config = Scheduler.config;
            String message = "Could not read pending JobScheduler jobs: " + e.getMessage();
            if (Scheduler.debugEnabled) {
                Log.w("UIDTDownloadJobService", message);
            }
            pendingJobs = null;
        }
        Integer jobId = JobIds.findJobId(str, pendingJobs);
        if (jobId == null) {
            return null;
        }
        int id = jobId;
        // The job is fetched again by id, and its download_id extra must equal the key; on a
        // mismatch null is returned and nothing is cancelled.
        JobInfo pendingJob = jobScheduler.getPendingJob(id);
        if (pendingJob == null) {
            return null;
        }
        BaseBundle extras2 = pendingJob.getExtras();
        if (!Equality.areEqual(extras2.getString("download_id"), str)) {
            return null;
        }
        String string2 = extras2.getString("url");
        // Both url and destination are required; if either is missing, the result is null and the
        // job stays scheduled.
        if (string2 == null || (str2 = extras2.getString("destination")) == null) {
            return null;
        }
        String str3 = str2;
        // Headers come from the saved resume state first, then from headersByKey, and fall back to
        // the shared empty map.
        Pair loadResumeState = UidtDownloadJobService.loadResumeState(context, str);
        Map map = loadResumeState != null ? (Map) loadResumeState.getFirst() : null;
        if (map == null) {
            map = (Map) UidtDownloadJobService.headersByKey.get(str);
            if (map == null) {
                map = SharedEmptyMap.INSTANCE;
            }
        }
        // The resume offset is the larger of the saved byte count and start_byte: a saved 4096
        // with start_byte 1024 gives 4096, and with no saved state it is start_byte.
        long longValue = loadResumeState != null ? ((Number) loadResumeState.getSecond()).longValue() : 0;
        long j = extras2.getLong("start_byte", 0);
        long j2 = extras2.getLong("total_bytes", -1);
        String string3 = extras2.getString("metadata");
        if (string3 == null) {
            string3 = "{}";
        }
        boolean z = extras2.getBoolean("is_allowed_over_metered", true);
        // Every value is read before this point because the next steps cancel the job and discard
        // the stored headers and resume state that were just loaded.
        jobScheduler.cancel(id);
        UidtDownloadJobService.headersByKey.remove(str);
        UidtDownloadJobService.clearResumeState(context, str);
        Map config = Scheduler.config;
        String message = "Cancelled pending UIDT job for " + str + " (jobId=" + id + ") at byte " + Math.max(longValue, j);
        if (Scheduler.debugEnabled) {
            Log.d("UIDTDownloadJobService", message);
        }
        return new PendingDownload(Math.max(longValue, j), j2, string2, str3, string3, map, z);
    }

    /**
     * Reports pending jobs without cancelling them, giving each status 1; a missing url or
     * destination becomes an empty string instead of dropping the job.
     */
    public static List getPendingDownloads(Context context) {
        List emptyList = SharedEmptyList.INSTANCE;
        if (Build.VERSION.SDK_INT < 34) {
            return emptyList;
        }
        Object systemService = context.getSystemService("jobscheduler");
        JobScheduler jobScheduler = (JobScheduler) systemService;
        List<JobInfo> pendingJobs;
        try {
            pendingJobs = jobScheduler.getAllPendingJobs();
        } catch (Exception e) {
            Map config = Scheduler.config;
            String message = "Could not read pending JobScheduler jobs: " + e.getMessage();
            if (Scheduler.debugEnabled) {
                Log.w("UIDTDownloadJobService", message);
            }
            pendingJobs = null;
        }
        ArrayList arrayList = new ArrayList();
        // When reading jobs failed, the null list is replaced by the empty list, so the result is
        // empty instead of throwing.
        for (JobInfo jobInfo : (Iterable<JobInfo>) (Iterable) (pendingJobs != null ? pendingJobs : emptyList)) {
            String str = JobIds.downloadIdOf(jobInfo);
            // Skips jobs that carry no download id and downloads that are already active, matching
            // the filter in findPendingDownload.
            if (str != null && !UidtDownloadJobService.stateByKey.containsKey(str)) {
                BaseBundle extras2 = jobInfo.getExtras();
                Pair loadResumeState = UidtDownloadJobService.loadResumeState(context, str);
                // The same offset rule as findPendingDownload applies: the larger of the saved
                // resume bytes and start_byte.
                long max = Math.max(loadResumeState != null ? ((Number) loadResumeState.getSecond()).longValue() : 0, extras2.getLong("start_byte", 0));
                long j = extras2.getLong("total_bytes", -1);
                String string2 = extras2.getString("url");
                if (string2 == null) {
                    string2 = "";
                }
                String string3 = extras2.getString("destination");
                if (string3 == null) {
                    string3 = "";
                }
                String string4 = extras2.getString("metadata");
                if (string4 == null) {
                    string4 = "{}";
                }
                arrayList.add(new DownloadState(1, max, j, str, string2, string3, string4));
            }
        }
        return arrayList;
    }

    public static void setUpdateInterval(long j) {
        // Writes the shared notification settings directly; the value is not range-checked.
        UidtDownloadJobService.notificationSettings.updateIntervalMs = j;
        Map config = Scheduler.config;
        String message = "Notification update interval set to: " + j + " ms";
        if (Scheduler.debugEnabled) {
            Log.d("UIDTDownloadJobService", message);
        }
    }

    /**
     * Builds a snapshot of the active downloads, one entry per key in stateByKey at the moment of
     * iteration.
     */
    public static ArrayList listDownloadStates() {
        ConcurrentHashMap map = UidtDownloadJobService.stateByKey;
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String str = (String) entry.getKey();
            DownloadEntry downloadEntry = (DownloadEntry) entry.getValue();
            ProgressRecord record = downloadEntry.tracker.getRecord(str);
            // 4 = paused, 2 = running
            int status = downloadEntry.tracker.isPaused(str) ? 4 : 2;
            BaseBundle extras = downloadEntry.jobInfo.getExtras();
            String url = extras.getString("url");
            if (url == null) {
                url = "";
            }
            String destination = extras.getString("destination");
            if (destination == null) {
                destination = "";
            }
            String metadata = extras.getString("metadata");
            if (metadata == null) {
                metadata = "{}";
            }
            AtomicLong downloaded;
            long downloadedBytes;
            // With no progress record, or no downloaded counter, the count is 0; total is -1 when
            // the record is absent.
            if (record != null && (downloaded = record.downloaded) != null) {
                downloadedBytes = downloaded.get();
            } else {
                downloadedBytes = 0L;
            }
            long total = record != null ? record.total : -1L;
            arrayList.add(new DownloadState(status, downloadedBytes, total, str, url, destination, metadata));
        }
        return arrayList;
    }

    /**
     * Returns null for a key that is not active; otherwise returns the job's flag, which defaults
     * to true when the extra is absent.
     */
    public static Boolean isAllowedOverMetered(String str) {
        DownloadEntry downloadEntry = (DownloadEntry) UidtDownloadJobService.stateByKey.get(str);
        if (downloadEntry == null) {
            return null;
        }
        return Boolean.valueOf(((BaseBundle) downloadEntry.jobInfo.getExtras()).getBoolean("is_allowed_over_metered", true));
    }

    /**
     * Accepts a node only if its name is in allowedNames. A node whose type key is in allowedTypes
     * and which has no attributes passes at once. Any other node must pass ConditionCheck and have
     * at least one child that passes this same test recursively.
     */
    public static boolean isAllDescendantsAllowed(EntryList entryList) {
        if (!GlobalData.allowedNames.contains(entryList.getName())) {
            return false;
        }
        if (IterableHelpers.contains((Iterable) GlobalData.allowedTypes, TypeKeys.keyOf(entryList)) && entryList.getAttributes().isEmpty()) {
            return true;
        }
        if (!ConditionCheck.isValid(entryList)) {
            return false;
        }
        Collection<EntryList> children = entryList.getChildren();
        Iterable<EntryList> iterable = children;
        // A node with no children that did not qualify by type fails, which ends the recursion at
        // leaves.
        if (((Collection) iterable).isEmpty()) {
            return false;
        }
        // allowed as soon as any child is allowed
        for (EntryList entryList2 : iterable) {
            if (isAllDescendantsAllowed(entryList2)) {
                return true;
            }
        }
        return false;
    }
}
