/*
 * Bundles several unrelated helpers in one type. Each constructor sets kind and fills five untyped
 * slots, and the methods cast those slots to the types their role needs, so a method works only on
 * an instance built by the matching constructor. The roles are: a queue of pooled adapter update
 * ops that are postponed, position-mapped and dispatched to a CopyFileOwner; download-job
 * callbacks that update notifications, group summaries and resume state in UidtResumeStore, then
 * forward to its serviceRef; an HTTP request builder; a comma-separated topic queue restored from
 * SharedPreferences; a two-rectangle icon painter; and builders for surface configuration and
 * processor links.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;

import androidx.core.util.Pools;
import androidx.recyclerview.widget.RecyclerView;

import com.eko.UIDTDownloadJobService;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

import org.json.JSONObject;

public final class MultiRoleHelper implements DownloadManagerRef {
    public static MultiRoleHelper instance;
    /**
     * Set once by each constructor. Only toString branches on it; the other methods assume the
     * slots below hold their role's types and would fail with ClassCastException otherwise.
     */
    public final int kind;
    /**
     * Holds a lock object (default kind), the update-op pool (1), the back outline path (3), the
     * surface source (4), the download service (9), the parsed URL (7) or the first constructor
     * argument (6).
     */
    public Object primary;
    public Object extra;
    public Object tertiary;
    public Object quaternary;
    public Object secondary;

    /**
     * Each case fills the slots for one role. Any kind not listed gets a lock object, a callback
     * adapter, two lists and a main-thread Handler.
     */
    public MultiRoleHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            // drawIcon rebuilds all four paths on every call. The paint erases with CLEAR, and
            // FILL_AND_STROKE with round joins and caps makes it wipe the shape's inside plus a
            // rounded margin half its stroke wide.
            case 3:
                primary = new Path();
                secondary = new Path();
                tertiary = new Path();
                quaternary = new Path();
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setStyle(Paint.Style.FILL_AND_STROKE);
                p.setStrokeJoin(Paint.Join.ROUND);
                p.setStrokeCap(Paint.Cap.ROUND);
                p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                extra = p;
                break;
            // Request defaults are an empty tag map, method GET and an empty header builder. The
            // URL stays null until setUrl, so buildRequest fails before that.
            case 7:
                extra = new LinkedHashMap();
                secondary = "GET";
                tertiary = new HeadersBuilder(1);
                break;
            default:
                primary = new Object();
                extra = new CallbackAdapter(8, this);
                tertiary = new ArrayList();
                quaternary = new ArrayList();
                // Handler bound to the main Looper, so anything posted through it runs on the UI
                // thread.
                secondary = new Handler(Looper.getMainLooper());
                break;
        }
    }

    public MultiRoleHelper(boolean z) {
        this.kind = 7;
    }

    public MultiRoleHelper(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * Update-queue role. The pool keeps at most 30 recycled UpdateOp objects. tertiary holds
     * pending ops, which hasPendingUpdates and dispatchAllUpdates read. quaternary holds ops
     * applyUpdateOp has already reported, which the position transforms replay. The owner receives
     * every notification.
     */
    public MultiRoleHelper(CopyFileOwner copyFileOwner) {
        this.kind = 1;
        this.primary = new Pools.SimplePool(30);
        this.tertiary = new ArrayList();
        this.quaternary = new ArrayList();
        this.secondary = copyFileOwner;
        this.extra = new ListenerAdapter(10, this);
    }

    /**
     * Surface role: the two hosts and the source are kept; no other slot is set here.
     */
    public MultiRoleHelper(SelectionHost selectionHost, SelectionHost selectionHost2, SurfaceSource surfaceSource) {
        this.kind = 4;
        this.secondary = selectionHost;
        this.tertiary = selectionHost2;
        this.primary = surfaceSource;
    }

    /**
     * Download-job role for one job. It holds the service, the job's group id, its JobParameters,
     * a fallback title, and the channel name used when group summaries are refreshed.
     */
    public MultiRoleHelper(UIDTDownloadJobService service, String groupId, JobParameters params, String title, String channelName) {
        this.kind = 9;
        this.primary = service;
        this.secondary = groupId;
        this.tertiary = params;
        this.quaternary = title;
        this.extra = channelName;
    }

    /**
     * Stores the five arguments as given, after null checks on the first two only.
     */
    public MultiRoleHelper(String method, String path, RequestConfig requestConfig, String fragment, String tag) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(method, "name");
        Intrinsics.checkNotNullParameter(path, "type");
        this.primary = method;
        this.secondary = path;
        this.tertiary = requestConfig;
        this.quaternary = fragment;
        this.extra = tag;
    }

    /**
     * Outlines a rectangle from (f, f2) to (f3, f4). Its top-right corner is cut diagonally by f5,
     * and its other three corners are rounded by quadratic curves of size f6; close draws the left
     * edge back to the start. rewind clears the path but keeps its storage, so one Path can be
     * rebuilt on each draw. Example: 9, 1, 20, 17, 4, 2 starts at (9,3), curves to (11,1), runs to
     * (16,1), cuts to (20,5) and descends to (20,15).
     */
    public static void buildRoundedPath(Path path, float f, float f2, float f3, float f4, float f5, float f6) {
        path.rewind();
        path.moveTo(f, f2 + f6);
        path.quadTo(f, f2, f + f6, f2);
        path.lineTo(f3 - f5, f2);
        path.lineTo(f3, f2 + f5);
        path.lineTo(f3, f4 - f6);
        path.quadTo(f3, f4, f3 - f6, f4);
        path.lineTo(f + f6, f4);
        path.quadTo(f, f4, f, f4 - f6);
        path.close();
    }

    /**
     * Restores the queue from the string stored under the secondary key. It splits on the tertiary
     * separator with limit -1, so trailing empty pieces are kept and then dropped by the emptiness
     * check. Example: "a,b," yields a, b and an empty piece, so the queue holds a then b. A stored
     * value with no separator adds nothing. The deque is cleared first, inside its own lock, so
     * the loaded items replace anything present.
     */
    public static MultiRoleHelper fromPreferences(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        MultiRoleHelper topicOperationQueue = new MultiRoleHelper(sharedPreferences, scheduledThreadPoolExecutor);
        synchronized (((ArrayDeque) topicOperationQueue.quaternary)) {
            ((ArrayDeque) topicOperationQueue.quaternary).clear();
            String string = ((SharedPreferences) topicOperationQueue.primary).getString((String) topicOperationQueue.secondary, "");
            if (!TextUtils.isEmpty(string)) {
                if (string.contains((String) topicOperationQueue.tertiary)) {
                    String[] split = string.split((String) topicOperationQueue.tertiary, -1);
                    if (split.length == 0) {
                        Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                    }
                    for (String str : split) {
                        if (!TextUtils.isEmpty(str)) {
                            ((ArrayDeque) topicOperationQueue.quaternary).add(str);
                        }
                    }
                }
            }
        }
        return topicOperationQueue;
    }

    /**
     * Topic-queue role: the preferences, the storage key, the separator and the executor. The
     * deque starts empty until fromPreferences fills it.
     */
    public MultiRoleHelper(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.kind = 8;
        this.quaternary = new ArrayDeque();
        this.primary = sharedPreferences;
        this.secondary = "topic_operation_queue";
        this.tertiary = ",";
        this.extra = scheduledThreadPoolExecutor;
    }

    /**
     * Records the bytes on the job's DownloadState and, unless the job is already completed, may
     * refresh its notification. The event reaches UidtResumeStore.serviceRef exactly once on every
     * path. Unknown keys skip the bookkeeping but are still forwarded.
     */
    @Override
    public void onDownloadProgress(long bytesDownloaded, String key, long totalBytes) {
        Intrinsics.checkNotNullParameter(key, "key");
        DownloadState jobState = (DownloadState) UidtResumeStore.stateByKey.get(key);
        if (jobState != null) {
            jobState.bytesDownloaded = bytesDownloaded;
            // A non-positive total leaves the earlier total in place and, below, skips the
            // notification update entirely.
            if (totalBytes > 0) {
                jobState.totalBytes = totalBytes;
            }

            // Completed jobs only forward and return early, so a late progress event cannot redraw
            // a finished notification.
            if (jobState.tracker.isCompleted(key)) {
                DownloadManagerRef service = UidtResumeStore.serviceRef;
                if (service != null) {
                    service.onDownloadProgress(bytesDownloaded, key, totalBytes);
                }
                return;
            }

            ResumeLock helperLock = UidtResumeStore.helperLock;
            boolean summaryOnly = helperLock.mode == GroupingMode.SUMMARY_ONLY;

            if (totalBytes > 0) {
                int percent = 0;
                if (totalBytes > 0) {
                    // Example: 512 of 2048 bytes gives 25. Dividing as double avoids integer
                    // truncation to 0, and the clamp holds an overshoot such as 2100 of 2048 at
                    // 100.
                    percent = IntRanges.clamp((int) ((double) bytesDownloaded / totalBytes * 100.0), 0, 100);
                }
                long now = System.currentTimeMillis();
                int lastPercent = jobState.lastPercent;
                long lastUpdateMillis = jobState.lastUpdateMillis;
                long throttleMillis = helperLock.throttleMillis;
                // Redraws only when the percent changed and either the throttle interval passed,
                // this is the first update (lastUpdateMillis 0) or the download reached 100, so
                // the final 100% is not held back. Example: with a 500 ms throttle and the last
                // update 200 ms ago, 41 to 42 is skipped but 99 to 100 is shown.
                boolean shouldUpdate = percent != lastPercent &&
                        (now - lastUpdateMillis >= throttleMillis ||
                         lastUpdateMillis == 0 ||
                         percent == 100);

                if (shouldUpdate) {
                    jobState.lastPercent = percent;
                    jobState.lastUpdateMillis = now;

                    // In summary-only grouping with group summaries on and a non-empty group, only
                    // the group summary is refreshed. Otherwise the job's own progress
                    // notification is.
                    if (summaryOnly && helperLock.useGroupSummary && jobState.groupId.length() > 0) {
                        TypeUtils.updateSummary((UIDTDownloadJobService) primary, jobState.groupId, jobState.channelName);
                    } else {
                        TypeUtils.updateProgress((UIDTDownloadJobService) primary, key, jobState, bytesDownloaded, totalBytes);
                    }
                }
            }
        }
        DownloadManagerRef service = UidtResumeStore.serviceRef;
        if (service != null) {
            service.onDownloadProgress(bytesDownloaded, key, totalBytes);
        }
    }

    public void setUrl(String newUrl) {
        Intrinsics.checkNotNullParameter(newUrl, "url");
        String adjusted;
        if (StringUtils.startsWith(newUrl, "ws:", true)) {
            adjusted = "http:" + newUrl.substring(3);
        } else if (StringUtils.startsWith(newUrl, "wss:", true)) {
            adjusted = "https:" + newUrl.substring(4);
        } else {
            adjusted = newUrl;
        }
        UrlBuilder urlBuilder = new UrlBuilder(0);
        urlBuilder.parse(null, adjusted);
        primary = urlBuilder.build();
    }

    /**
     * Appends a value without removing earlier values for the name, unlike setHeader.
     */
    public void addHeader(String lowercaseName, String lowercaseValue) {
        Intrinsics.checkNotNullParameter(lowercaseName, "lowercaseName");
        Intrinsics.checkNotNullParameter(lowercaseValue, "lowercaseValue");
        ((HeadersBuilder) tertiary).add(lowercaseName, lowercaseValue);
    }

    /**
     * Collects the name of every null slot so one message lists all missing properties, e.g.
     * "Missing required properties: surface dynamicRange". A SurfaceConfig is created only when
     * all five slots are set.
     */
    public SurfaceConfig build() {
        StringBuilder missing = new StringBuilder();
        if (primary == null) {
            missing.append(" surface");
        }
        if (secondary == null) {
            missing.append(" sharedSurfaces");
        }
        if (tertiary == null) {
            missing.append(" mirrorMode");
        }
        if (quaternary == null) {
            missing.append(" surfaceGroupId");
        }
        if (extra == null) {
            missing.append(" dynamicRange");
        }
        if (missing.toString().isEmpty()) {
            return new SurfaceConfig((SurfaceTerminationTask) primary, (List) secondary, (Integer) tertiary, (Integer) quaternary, (CodecKey) extra);
        }
        Failures.throwIllegalState("Missing required properties:".concat(missing.toString()));
        return null;
    }

    /**
     * Needs a URL from setUrl. Headers come from the builder, and the tag map is copied into an
     * unmodifiable snapshot, so later setTag calls do not change a Request already built. An empty
     * tag map becomes the shared EmptyMap instance.
     */
    public Request buildRequest() {
        HttpUrl httpUrl = (HttpUrl) primary;
        if (httpUrl != null) {
            String str = (String) secondary;
            Headers responseHeadersBuild = ((HeadersBuilder) tertiary).build();
            RequestBody requestBody = (RequestBody) quaternary;
            byte[] bArr = ArrayUtils.EMPTY_BYTES;
            Map<Object, Object> map = (Map) extra;
            map.getClass();
            Map read = map.isEmpty() ? EmptyMap.INSTANCE : Collections.unmodifiableMap(new LinkedHashMap(map));
            read.getClass();
            return new Request(httpUrl, str, responseHeadersBuild, requestBody, read);
        }
        Failures.throwIllegalState("url == null");
        return null;
    }

    /**
     * An empty rendered directive string removes every Cache-Control header. Otherwise setHeader
     * replaces them with the single rendered value.
     */
    public void setCacheControl(CacheControl cacheControl) {
        Intrinsics.checkNotNullParameter(cacheControl, "cacheControl");
        String control = cacheControl.toString();
        if (control.isEmpty()) {
            ((HeadersBuilder) tertiary).removeAll("Cache-Control");
        } else {
            setHeader("Cache-Control", control);
        }
    }

    /**
     * Tears the job down in this order: drop its state, release service resources, refresh or
     * cancel the group summary and detach the job notification. Then it finishes the job, clears
     * resume data, frees the notification id and forwards the error. The notification id is read
     * before the state is removed because it is needed afterwards.
     */
    @Override
    public void onDownloadError(int code, String key, String message) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(message, "message");
        String errorLog = "UIDT download error: " + key + " - " + message + " (" + code + ")";
        if (DebugConfig.enabled) {
            Log.e("UIDTDownloadJobService", errorLog);
        }
        ConcurrentHashMap activeJobs = UidtResumeStore.stateByKey;
        DownloadState jobState = (DownloadState) activeJobs.get(key);
        Integer notificationId = jobState != null ? jobState.notificationId : null;
        activeJobs.remove(key);
        UIDTDownloadJobService service = (UIDTDownloadJobService) primary;
        service.releaseResources();
        Collection collection = activeJobs.values();
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        boolean zIsEmpty = ((Collection) iterable).isEmpty();
        String groupId2 = (String) secondary;
        int i2 = 0;
        // Counts the jobs still registered under this instance's group id. The negative check
        // catches an int count that wrapped past Integer.MAX_VALUE.
        if (!zIsEmpty) {
            for (Object element : iterable) {
                if (((DownloadState) element).groupId.equals(groupId2)) {
                    i2++;
                    if (i2 < 0) {
                        ArrayHelper.throwOverflow();
                        throw null;
                    }
                }
            }
        }
        int remainingJobsInGroup = i2;
        String remainingLog = "Jobs remaining in group '" + ((String) secondary) + "' after error: " + remainingJobsInGroup;
        if (DebugConfig.enabled) {
            Log.d("UIDTDownloadJobService", remainingLog);
        }

        // When the last job of a non-empty group ends, the group goes through markActive and its
        // summary is cancelled. Any other case, including an empty group id, refreshes the summary
        // with the stored channel name.
        if (remainingJobsInGroup == 0 && ((String) secondary).length() > 0) {
            UidtResumeStore.markActive((String) secondary);
            TypeUtils.cancelSummary((UIDTDownloadJobService) primary, (String) secondary);
        } else {
            TypeUtils.updateSummary((UIDTDownloadJobService) primary, (String) secondary, (String) extra);
        }

        // A blank notification on the silent channel is handed to
        // JobHelper.setBackgroundNotification under the job's own id, replacing its progress
        // notification. Jobs without a recorded id skip this.
        if (notificationId != null) {
            UIDTDownloadJobService service2 = (UIDTDownloadJobService) primary;
            NotificationBuilder builderLocal = new NotificationBuilder(service2, "uidt_download_channel_silent");
            builderLocal.contentTitle = NotificationBuilder.fromText("");
            builderLocal.contentText = NotificationBuilder.fromText("");
            builderLocal.notification.icon = android.R.drawable.stat_sys_download;
            Notification notification = builderLocal.build();
            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
            JobHelper.setBackgroundNotification((UIDTDownloadJobService) primary, (JobParameters) tertiary, notificationId, notification);

            String policyLog = "Set REMOVE policy for notification " + notificationId + " (error)";
            if (DebugConfig.enabled) {
                Log.d("UIDTDownloadJobService", policyLog);
            }
        }

        ((UIDTDownloadJobService) primary).jobFinished((JobParameters) tertiary, false);
        // The jobFinished call just above passes false, so the scheduler does not reschedule the
        // failed job. Resume state and the key's notification id are then released.
        UidtResumeStore.clearResumeState((UIDTDownloadJobService) primary, key);
        NotificationIds.release(key);

        DownloadManagerRef service3 = UidtResumeStore.serviceRef;
        if (service3 != null) {
            service3.onDownloadError(code, key, message);
        }
    }

    /**
     * Guarded by the primary lock object, so removal does not interleave with other code that
     * synchronizes on the same object.
     */
    public void removeCallback(CallbackEntry callback) {
        synchronized (primary) {
            ((ArrayList) tertiary).remove(callback);
        }
    }

    /**
     * Postponed ops only get prepare before being recycled. Each pending op is then prepared and
     * reported by type: 8 moves from positionStart to itemCount, 1 inserts, 2 removes and 4
     * changes. Both lists end empty with their ops back in the pool, so a second call reports
     * nothing.
     */
    public void dispatchAllUpdates() {
        CopyFileOwner callback = (CopyFileOwner) secondary;
        ArrayList arrayList = (ArrayList) quaternary;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((CopyFileOwner) secondary).prepare((UpdateOp) arrayList.get(i));
        }
        recycleAll(arrayList);
        ArrayList arrayList2 = (ArrayList) tertiary;
        int size2 = arrayList2.size();
        for (int i7 = 0; i7 < size2; i7++) {
            UpdateOp updateOp2 = (UpdateOp) arrayList2.get(i7);
            int i8 = updateOp2.type;
            if (i8 == 8) {
                callback.prepare(updateOp2);
                callback.notifyMoved(updateOp2.positionStart, updateOp2.itemCount);
            } else if (i8 == 1) {
                callback.prepare(updateOp2);
                callback.notifyInserted(updateOp2.positionStart, updateOp2.itemCount);
            } else {
                // Removals here pass true to offsetPositionRecordsForRemove and raise the
                // deleted-invisible count, as dispatchFirstPassOp does. applyUpdateOp passes false
                // and skips the count.
                if (i8 == 2) {
                    callback.prepare(updateOp2);
                    int i9 = updateOp2.positionStart;
                    int i10 = updateOp2.itemCount;
                    RecyclerView recyclerView3 = (RecyclerView) callback.view;
                    recyclerView3.offsetPositionRecordsForRemove(i9, i10, true);
                    recyclerView3.mItemsAddedOrRemoved = true;
                    recyclerView3.mState.mDeletedInvisibleItemCountSinceLastLayout += i10;
                } else if (i8 == 4) {
                    callback.prepare(updateOp2);
                    callback.notifyUpdated(updateOp2.positionStart, updateOp2.itemCount);
                }
            }
        }
        recycleAll(arrayList2);
    }

    /**
     * Builds one OutputSpec per side from the entry key's crop rect, rotation and mirroring and
     * from the node's configured size. A side's host is passed only when that node is enabled,
     * otherwise null. Linking must run on the main thread and only once per output edge: linked is
     * set right after the check, so a second call fails it. The surface is then linked
     * asynchronously on the next node's future, and a SettableAdapter on the same executor handles
     * the result.
     */
    public void linkSurfaceProcessors(SelectionHost selectionHost, SelectionHost selectionHost2, SurfaceProcessorNode surfaceProcessorNode, SurfaceProcessorNode surfaceProcessorNode2, Map.Entry entry) {
        SurfaceProcessorNode outputEdge = (SurfaceProcessorNode) entry.getValue();
        DebugLog.log("DualSurfaceProcessorNode", "     -> outputEdge = " + outputEdge);
        Size size = surfaceProcessorNode.config.size;
        Rect rect = ((ProcessorKey) entry.getKey()).first.cropRect;
        SelectionHost firstHost = surfaceProcessorNode.enabled ? selectionHost : null;
        int rotation = ((ProcessorKey) entry.getKey()).first.rotation;
        boolean mirroring = ((ProcessorKey) entry.getKey()).first.mirroring;
        OutputSpec firstSpec = new OutputSpec(size, rect, firstHost, rotation, mirroring);
        Size size2 = surfaceProcessorNode2.config.size;
        Rect rect2 = ((ProcessorKey) entry.getKey()).second.cropRect;
        SelectionHost secondHost = surfaceProcessorNode2.enabled ? selectionHost2 : null;
        int rotation2 = ((ProcessorKey) entry.getKey()).second.rotation;
        boolean mirroring2 = ((ProcessorKey) entry.getKey()).second.mirroring;
        OutputSpec secondSpec = new OutputSpec(size2, rect2, secondHost, rotation2, mirroring2);
        // Only the first side's mirror mode is passed on to the SurfaceLinker.
        int i = ((ProcessorKey) entry.getKey()).first.mirrorMode;
        outputEdge.getClass();
        ThreadChecks.assertMainThread();
        outputEdge.prepare();
        Checks.checkArgument("Consumer can only be linked once.", !outputEdge.linked);
        outputEdge.linked = true;
        ProcessorNode commitProcessorNode = outputEdge.next;
        SizeConverter.addCallback(
                SizeConverter.transformAsync(commitProcessorNode.getFuture(),
                        new SurfaceLinker(outputEdge, commitProcessorNode, i, firstSpec, secondSpec),
                        DispatcherProvider2.executor()),
                new SettableAdapter(13, this, outputEdge, false),
                DispatcherProvider2.executor());
    }

    /**
     * Maps a remove or update through the postponed ops and dispatches it in runs of positions
     * that stay contiguous after mapping; add and move ops are rejected. For removes every step
     * maps the same start position, because each removed item shifts the next one into it, and a
     * run continues while the mapped value repeats. For updates positions step by one, and a run
     * continues while mapped values rise by one. Example: with no postponed ops, remove 5 count 3
     * maps 5 three times and goes out as one run (remove, 5, 3).
     */
    public void dispatchPreLayoutOp(UpdateOp updateOp) {
        Pools.SimplePool simplePool = (Pools.SimplePool) primary;
        int i = updateOp.type;
        if (i == 1 || i == 8) {
            AppLogger.logError("should not dispatch add or move for pre layout");
            return;
        }
        int iM = transformPositionForOp(updateOp.positionStart, i);
        int i2 = updateOp.positionStart;
        UpdateOp updateOpObtainUpdateOp = updateOp;
        int i3 = 0;
        int i4 = updateOpObtainUpdateOp.type;
        // The step between source positions is 0 for removes and 1 for updates; any other type is
        // reported and dropped.
        if (i4 == 2) {
            i3 = 0;
        } else if (i4 == 4) {
            i3 = 1;
        } else {
            ErrorReporter.report(updateOpObtainUpdateOp, "op should be remove or update.");
            return;
        }
        int i5 = i3;
        int iM2 = iM;
        int i6 = 1;
        for (int i7 = 1; i7 < updateOpObtainUpdateOp.itemCount; i7++) {
            int iM3 = transformPositionForOp((i7 * i5) + updateOpObtainUpdateOp.positionStart, updateOpObtainUpdateOp.type);
            int i8 = updateOpObtainUpdateOp.type;
            if ((i8 == 2 && iM3 == iM2) || (i8 == 4 && iM3 == iM2 + 1)) {
                i6++;
            } else {
                UpdateOp op = obtainUpdateOp(i8, iM2, i6);
                dispatchFirstPassOp(op, i2);
                simplePool.release(op);
                // Only updates advance the adapter offset given to dispatchFirstPassOp. Removed
                // items leave the range, so the next removed run starts at the same offset.
                if (updateOpObtainUpdateOp.type == 4) {
                    i2 += i6;
                }
                iM2 = iM3;
                i6 = 1;
            }
        }
        // The incoming op goes back to the pool here. The last run is still held in iM2 and i6 and
        // is dispatched just below; its count is at least one.
        simplePool.release(updateOpObtainUpdateOp);
        if (i6 > 0) {
            UpdateOp updateOpObtainUpdateOp2 = obtainUpdateOp(updateOpObtainUpdateOp.type, iM2, i6);
            dispatchFirstPassOp(updateOpObtainUpdateOp2, i2);
            simplePool.release(updateOpObtainUpdateOp2);
        }
    }

    /**
     * i is the adapter position to report at, not the op's mapped positionStart. Removes shift the
     * view's records and add to the deleted-invisible count, updates are reported as changes, and
     * other types are only logged.
     */
    public void dispatchFirstPassOp(UpdateOp updateOp, int i) {
        CopyFileOwner callback = (CopyFileOwner) secondary;
        callback.prepare(updateOp);
        int i2 = updateOp.type;
        if (i2 != 2) {
            if (i2 == 4) {
                callback.notifyUpdated(i, updateOp.itemCount);
                return;
            } else {
                AppLogger.logError("only remove and update ops can be dispatched in first pass");
                return;
            }
        }
        int i2_2 = updateOp.itemCount;
        RecyclerView recyclerView = (RecyclerView) callback.view;
        recyclerView.offsetPositionRecordsForRemove(i, i2_2, true);
        recyclerView.mItemsAddedOrRemoved = true;
        recyclerView.mState.mDeletedInvisibleItemCountSinceLastLayout += i2_2;
    }

    /**
     * Draws on a 24-unit grid scaled to size f. A back sheet runs from (9,1) to (20,17) and a
     * front sheet from (3,7) to (14,23), each with a 4-unit cut corner and 2-unit rounded corners,
     * plus lines for the cut corners. Inside a saved layer, the front shape is first stroked with
     * the CLEAR paint at three times the paint's stroke width, erasing the back sheet around it,
     * and then drawn normally. Restoring the layer keeps the erasing off the rest of the canvas.
     * Example: f=48 gives unit 2, cut 8, radius 4.
     */
    public void drawIcon(Canvas canvas, Paint paint, float f) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        float strokeWidth = f / 24.0f;
        float strokeWidth2 = paint.getStrokeWidth() * 3.0f;
        float f2 = 4.0f * strokeWidth;
        float f3 = 2.0f * strokeWidth;
        buildRoundedPath((Path) primary, 9.0f * strokeWidth, 1.0f * strokeWidth, 20.0f * strokeWidth, 17.0f * strokeWidth, f2, f3);
        Path path = (Path) secondary;
        buildRoundedPath(path, 3.0f * strokeWidth, 7.0f * strokeWidth, 14.0f * strokeWidth, 23.0f * strokeWidth, f2, f3);
        Path path2 = (Path) tertiary;
        path2.rewind();
        // Each corner mark is an open L: from where the cut leaves the top edge straight down by
        // the cut size, then right to where the cut meets the side, e.g. (16,1), (16,5), (20,5)
        // for the back sheet.
        float f4 = 1.0f * strokeWidth;
        path2.moveTo(20.0f * strokeWidth - f2, f4);
        path2.lineTo(20.0f * strokeWidth - f2, f4 + f2);
        path2.lineTo(20.0f * strokeWidth, f4 + f2);
        Path path3 = (Path) quaternary;
        path3.rewind();
        float f5 = 7.0f * strokeWidth;
        path3.moveTo(14.0f * strokeWidth - f2, f5);
        path3.lineTo(14.0f * strokeWidth - f2, f5 + f2);
        path3.lineTo(14.0f * strokeWidth, f5 + f2);
        Paint paint2 = (Paint) extra;
        paint2.setStrokeWidth(strokeWidth2);
        int iSaveLayer = canvas.saveLayer(0.0f, 0.0f, f, f, null);
        canvas.drawPath((Path) primary, paint);
        canvas.drawPath(path2, paint);
        canvas.drawPath(path, paint2);
        canvas.drawPath(path, paint);
        canvas.drawPath(path3, paint);
        canvas.restoreToCount(iSaveLayer);
    }

    /**
     * Stores the expected size and resets the job's notification to 0 bytes before forwarding. An
     * unknown key is only logged and forwarded.
     */
    @Override
    public void onDownloadBegin(String key, long expectedBytes, LinkedHashMap requestHeaders) {
        Intrinsics.checkNotNullParameter(key, "key");
        String beginLog = "UIDT download begin: " + key + ", expectedBytes: " + expectedBytes;
        if (DebugConfig.enabled) {
            Log.d("UIDTDownloadJobService", beginLog);
        }
        DownloadState jobState = (DownloadState) UidtResumeStore.stateByKey.get(key);
        if (jobState != null) {
            jobState.totalBytes = expectedBytes;
            TypeUtils.updateProgress((UIDTDownloadJobService) primary, key, jobState, 0L, expectedBytes);
        }
        DownloadManagerRef service = UidtResumeStore.serviceRef;
        if (service != null) {
            service.onDownloadBegin(key, expectedBytes, requestHeaders);
        }
    }

    /**
     * Posts an optional finished notification, then performs the same teardown as onDownloadError,
     * except that an empty group id only logs a warning. Finally it forwards the event or, when
     * there is no serviceRef, updates the stored download record itself.
     */
    @Override
    public void onDownloadComplete(String key, long downloadedBytes, long totalBytes, String filePath) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        String completeLog = "UIDT download complete: " + key + ", groupId=" + ((String) secondary);
        if (DebugConfig.enabled) {
            Log.d("UIDTDownloadJobService", completeLog);
        }
        DownloadState jobState = (DownloadState) UidtResumeStore.stateByKey.get(key);
        Integer notificationId = jobState != null ? jobState.notificationId : null;
        String groupFromState = jobState != null ? jobState.groupId : null;
        String stateLog = "onComplete: notificationId=" + notificationId + ", jobState groupId=" + groupFromState;
        if (DebugConfig.enabled) {
            Log.d("UIDTDownloadJobService", stateLog);
        }

        // The display name prefers fileName from the job's metadata JSON. A missing, empty or
        // unparsable value falls back to the text after the last '/', e.g. "/files/a/report.pdf"
        // gives "report.pdf".
        String fileName;
        try {
            String metadata = ((JobParameters) tertiary).getExtras().getString("metadata");
            if (metadata == null) metadata = "{}";
            fileName = new JSONObject(metadata).optString("fileName", "");
            if (fileName.length() == 0) {
                fileName = StringUtils2.substringAfterLast(filePath, '/');
            }
        } catch (Exception e) {
            fileName = StringUtils2.substringAfterLast(filePath, '/');
        }

        UIDTDownloadJobService service = (UIDTDownloadJobService) primary;
        // Values from the job state win over this instance's constructor values. The fallbacks
        // apply when the state for the key is already gone.
        String groupId = jobState != null ? jobState.groupId : (String) secondary;
        String metadataTitle = jobState != null ? jobState.title : (String) quaternary;

        ResumeLock helperLock = UidtResumeStore.helperLock;
        // Needs both notifications and finished notifications enabled. In summary-only grouping
        // with group summaries on and a non-empty group, the finished notification is skipped.
        if (helperLock.notificationsEnabled && helperLock.finishedEnabled) {
            boolean summaryOnly = helperLock.mode == GroupingMode.SUMMARY_ONLY;

            if (summaryOnly && helperLock.useGroupSummary && groupId.length() > 0) {
                String skipLog = "Skipping finished notification for " + key + " (summaryOnly mode)";
                if (DebugConfig.enabled) {
                    Log.d("UIDTDownloadJobService", skipLog);
                }
            } else {
                TypeUtils.createChannels((Context) service);
                NotificationManager nm = (NotificationManager) ((Context) service).getSystemService("notification");
                nm.getClass();

                // The finished notification uses the key's id offset by 200000, and the same
                // number is the PendingIntent request code. Each key therefore has its own intent,
                // and FLAG_UPDATE_CURRENT only refreshes that key's intent.
                int dynamicId = NotificationIds.idFor(key) + 200000;

                String title = metadataTitle.length() == 0 ? helperLock.label("downloadFinished") : metadataTitle;

                PendingIntent contentIntent = null;
                try {
                    Uri contentUri = TypeUtils.contentUriFor((Context) service, new File(filePath));
                    String mimeType = URLConnection.guessContentTypeFromName(fileName);
                    if (mimeType == null) mimeType = "*/*";
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(contentUri, mimeType);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent chooserIntent = Intent.createChooser(intent, title);
                    chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    contentIntent = PendingIntent.getActivity((Context) service, dynamicId, chooserIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                } catch (Exception e2) {
                    String intentLog = "Failed to build pendingIntent for finished noti: " + e2.getMessage();
                    if (DebugConfig.enabled) {
                        Log.w("UIDTDownloadJobService", intentLog);
                    }
                }

                NotificationBuilder builder = new NotificationBuilder((Context) service, "uidt_download_channel_finished");
                builder.contentTitle = NotificationBuilder.fromText(title);
                builder.contentText = NotificationBuilder.fromText(fileName);
                builder.notification.icon = android.R.drawable.stat_sys_download_done;
                builder.priority = 0;
                // Auto-cancel dismisses the notification when it is tapped.
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                if (contentIntent != null) {
                    builder.contentIntent = contentIntent;
                }

                nm.notify(dynamicId, builder.build());
                String postedLog = "Posted finished notification " + dynamicId + " for " + key;
                if (DebugConfig.enabled) {
                    Log.d("UIDTDownloadJobService", postedLog);
                }
            }
        }

        ConcurrentHashMap activeJobs = UidtResumeStore.stateByKey;
        activeJobs.remove(key);
        ((UIDTDownloadJobService) primary).releaseResources();

        Collection collection = activeJobs.values();
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        boolean zIsEmpty = ((Collection) iterable).isEmpty();
        // Counts against the constructor's group id, not the group stored in the job state that
        // the notification check above used.
        String targetGroup = (String) secondary;
        int counted = 0;
        if (!zIsEmpty) {
            for (Object next : iterable) {
                if (((DownloadState) next).groupId.equals(targetGroup)) {
                    counted = counted + 1;
                    if (counted < 0) {
                        ArrayHelper.throwOverflow();
                        throw null;
                    }
                }
            }
        }
        int remainingJobsInGroup = counted;

        String remainingLog = "Jobs remaining in group '" + ((String) secondary) + "': " + remainingJobsInGroup + ", activeJobs count=" + UidtResumeStore.stateByKey.size();
        if (DebugConfig.enabled) {
            Log.d("UIDTDownloadJobService", remainingLog);
        }

        if (remainingJobsInGroup == 0 && ((String) secondary).length() > 0) {
            if (DebugConfig.enabled) {
                Log.d("UIDTDownloadJobService", "Last job in group completed. Marking finalized and cancelling summary.");
            }
            UidtResumeStore.markActive((String) secondary);
            TypeUtils.cancelSummary((UIDTDownloadJobService) primary, (String) secondary);
        } else if (((String) secondary).length() == 0) {
            String emptyGroupLog = "groupId is empty in onComplete for " + key;
            if (DebugConfig.enabled) {
                Log.w("UIDTDownloadJobService", emptyGroupLog);
            }
        } else {
            TypeUtils.updateSummary((UIDTDownloadJobService) primary, (String) secondary, (String) extra);
        }

        if (notificationId != null) {
            UIDTDownloadJobService service2 = (UIDTDownloadJobService) primary;
            NotificationBuilder builderLocal = new NotificationBuilder(service2, "uidt_download_channel_silent");
            builderLocal.contentTitle = NotificationBuilder.fromText("");
            builderLocal.contentText = NotificationBuilder.fromText("");
            builderLocal.notification.icon = android.R.drawable.stat_sys_download;
            Notification notification = builderLocal.build();
            Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
            JobHelper.setBackgroundNotification((UIDTDownloadJobService) primary, (JobParameters) tertiary, notificationId, notification);

            String policyLog = "Set REMOVE policy for notification " + notificationId;
            if (DebugConfig.enabled) {
                Log.d("UIDTDownloadJobService", policyLog);
            }
        }

        ((UIDTDownloadJobService) primary).jobFinished((JobParameters) tertiary, false);
        UidtResumeStore.clearResumeState((UIDTDownloadJobService) primary, key);
        NotificationIds.release(key);

        // With no serviceRef, the stored DownloadInfo for this key is copied with downloadedBytes
        // in both byte fields and saved. A key with no stored record is left alone.
        DownloadManagerRef service3 = UidtResumeStore.serviceRef;
        if (service3 != null) {
            service3.onDownloadComplete(key, downloadedBytes, totalBytes, filePath);
        } else {
            UIDTDownloadJobService service4 = (UIDTDownloadJobService) primary;
            MultiStateHolder helper = new MultiStateHolder(service4, 13);
            DownloadInfo existing = (DownloadInfo) helper.loadActiveDownloads().get(key);
            if (existing != null) {
                helper.putDownloadInfo(DownloadInfo.copyWith$default(existing, null, downloadedBytes, downloadedBytes, 207));
            }
        }
    }

    /**
     * Checks whether a postponed add or move lands at position once the later postponed ops are
     * replayed through transformPosition. For a move only its destination (itemCount) is checked,
     * for an add each inserted index. Example: a lone postponed add at 3 count 2 reports true for
     * 3 and 4.
     */
    public boolean containsPosition(int position) {
        ArrayList<UpdateOp> arrayList = (ArrayList) quaternary;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            UpdateOp updateOp = arrayList.get(i);
            int i2 = updateOp.type;
            if (i2 == 8) {
                if (transformPosition(updateOp.itemCount, i + 1) == position) {
                    return true;
                }
            } else if (i2 == 1) {
                int i3 = updateOp.positionStart;
                int i4 = updateOp.itemCount + i3;
                for (int i5 = i3; i5 < i4; i5++) {
                    if (transformPosition(i5, i + 1) == position) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Returns -1 when the position falls inside a later removed range.
    public int transformPosition(int position, int startIndex) {
        // Replays postponed ops from startIndex onward. A move (8) sends its source to its
        // destination and shifts positions between the two by one. Ops starting after position are
        // ignored, an add at or before it adds its count, and a remove before it subtracts its
        // count. Examples: remove 3 count 2 maps 6 to 4; move 2 to 5 maps 4 to 3 and 2 to 5.
        ArrayList arrayList = (ArrayList) quaternary;
        int size = arrayList.size();
        for (; startIndex < size; startIndex++) {
            UpdateOp updateOp = (UpdateOp) arrayList.get(startIndex);
            int type = updateOp.type;
            int start = updateOp.positionStart;
            if (type == 8) {
                if (start == position) {
                    position = updateOp.itemCount;
                } else {
                    if (start < position) {
                        position--;
                    }
                    if (updateOp.itemCount <= position) {
                        position++;
                    }
                }
            } else if (start <= position) {
                if (type == 2) {
                    int count = updateOp.itemCount;
                    if (position < start + count) {
                        return -1;
                    }
                    position -= count;
                } else if (type == 1) {
                    position += updateOp.itemCount;
                }
            }
        }
        return position;
    }

    /**
     * Reuses a pooled op when one is available. All three fields are overwritten, so no stale
     * values carry over.
     */
    public UpdateOp obtainUpdateOp(int i, int i2, int i3) {
        UpdateOp updateOp;
        UpdateOp updateOp2 = (UpdateOp) ((Pools.SimplePool) primary).acquire();
        if (updateOp2 == null) {
            updateOp = new UpdateOp();
        } else {
            updateOp = updateOp2;
        }
        updateOp.type = i;
        updateOp.positionStart = i2;
        updateOp.itemCount = i3;
        return updateOp;
    }

    /**
     * The op joins the postponed list before its type is checked, so even an unknown type stays
     * there for later position transforms. Removes shift records with false and do not count
     * deleted invisible items.
     */
    public void applyUpdateOp(UpdateOp updateOp) {
        CopyFileOwner callback = (CopyFileOwner) secondary;
        ((ArrayList) quaternary).add(updateOp);
        int i = updateOp.type;
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i == 8) {
                        callback.notifyMoved(updateOp.positionStart, updateOp.itemCount);
                        return;
                    } else {
                        ErrorReporter.report(updateOp, "Unknown update op type for ");
                        return;
                    }
                }
                callback.notifyUpdated(updateOp.positionStart, updateOp.itemCount);
                return;
            }
            int i2 = updateOp.positionStart;
            int i3 = updateOp.itemCount;
            RecyclerView recyclerView = (RecyclerView) callback.view;
            recyclerView.offsetPositionRecordsForRemove(i2, i3, false);
            recyclerView.mItemsAddedOrRemoved = true;
            return;
        }
        callback.notifyInserted(updateOp.positionStart, updateOp.itemCount);
    }

    /**
     * Each op goes back to the pool and the list is then cleared, so no op is held by both.
     * SimplePool throws if one instance is released twice and drops releases past its capacity of
     * 30.
     */
    public void recycleAll(ArrayList arrayList) {
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            UpdateOp updateOp = (UpdateOp) arrayList.get(i);
            updateOp.getClass();
            ((Pools.SimplePool) primary).release(updateOp);
        }
        arrayList.clear();
    }

    /**
     * Tags are keyed by Object.class, so the map holds at most one tag; a new one replaces the old
     * and null removes it. An empty map is swapped for a fresh LinkedHashMap before the put.
     */
    public void setTag(Object obj) {
        Map<Object, Object> map = (Map) extra;
        if (obj == null) {
            map.remove(Object.class);
            return;
        }
        if (map.isEmpty()) {
            this.extra = new LinkedHashMap();
        }
        Map map2 = (Map) extra;
        Object objCast = Object.class.cast(obj);
        objCast.getClass();
        map2.put(Object.class, objCast);
    }

    /**
     * Walks the postponed ops newest first. It undoes each op's effect on position, while shifting
     * those ops to account for an add (type 1) or remove (type 2) at that position. Example: a
     * postponed add at 2 count 3 maps 6 to 3, and a postponed op starting at 8 moves to 9 for an
     * add or 7 for a remove.
     */
    public int transformPositionForOp(int position, int type) {
        int i = position;
        Pools.SimplePool simplePool = (Pools.SimplePool) primary;
        ArrayList arrayList = (ArrayList) quaternary;
        for (int i2 = arrayList.size() - 1; i2 >= 0; i2--) {
            UpdateOp updateOp = (UpdateOp) arrayList.get(i2);
            int i3 = updateOp.type;
            int i4 = updateOp.positionStart;
            if (i3 == 8) {
                int i5 = updateOp.itemCount;
                int i6 = Math.min(i4, i5);
                int iMax = Math.max(i4, i5);
                if (i >= i6 && i <= iMax) {
                    if (i6 == i4) {
                        if (type == 1) {
                            updateOp.itemCount = i5 + 1;
                        } else if (type == 2) {
                            updateOp.itemCount = i5 - 1;
                        }
                        i++;
                    } else {
                        if (type == 1) {
                            updateOp.positionStart = i4 + 1;
                        } else if (type == 2) {
                            updateOp.positionStart = i4 - 1;
                        }
                        i--;
                    }
                } else if (i < i4) {
                    if (type == 1) {
                        updateOp.positionStart = i4 + 1;
                        updateOp.itemCount = i5 + 1;
                    } else if (type == 2) {
                        updateOp.positionStart = i4 - 1;
                        updateOp.itemCount = i5 - 1;
                    }
                }
            } else if (i4 <= i) {
                if (i3 == 1) {
                    i -= updateOp.itemCount;
                } else if (i3 == 2) {
                    i += updateOp.itemCount;
                }
            } else if (type == 1) {
                updateOp.positionStart = i4 + 1;
            } else if (type == 2) {
                updateOp.positionStart = i4 - 1;
            }
        }
        // Prunes and pools ops emptied by the shifts: moves whose source equals destination or
        // whose destination went negative, and other ops whose count fell to zero or below. Going
        // backwards keeps the indexes of unvisited entries valid while removing.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            UpdateOp updateOp2 = (UpdateOp) arrayList.get(size);
            if (updateOp2.type == 8) {
                int i7 = updateOp2.itemCount;
                if (i7 == updateOp2.positionStart || i7 < 0) {
                    arrayList.remove(size);
                    simplePool.release(updateOp2);
                }
            } else if (updateOp2.itemCount <= 0) {
                arrayList.remove(size);
                simplePool.release(updateOp2);
            }
        }
        return i;
    }

    /**
     * Only the pending list counts; postponed ops are ignored.
     */
    public boolean hasPendingUpdates() {
        return ((ArrayList) tertiary).size() > 0;
    }

    /**
     * Name and value go through HeaderChecks before the builder is changed. removeAll then set
     * replaces any earlier values for the name.
     */
    public void setHeader(String key, String newValue) {
        Intrinsics.checkNotNullParameter(key, "name");
        Intrinsics.checkNotNullParameter(newValue, "value");
        HeadersBuilder headersBuilder = (HeadersBuilder) tertiary;
        headersBuilder.getClass();
        HeaderChecks.checkName(key);
        HeaderChecks.checkValue(newValue, key);
        headersBuilder.removeAll(key);
        headersBuilder.set(key, newValue);
    }

    /**
     * Rejects an empty method, a body-requiring method (POST, PUT, PATCH, PROPPATCH, REPORT)
     * without a body, and a body on a method that OkHttp's permitsRequestBody disallows, such as
     * GET. Each rejection is only logged and leaves method and body as they were. An accepted call
     * replaces both together.
     */
    public void setMethod(String method, RequestBody body) {
        Intrinsics.checkNotNullParameter(method, "method");
        if (method.length() <= 0) {
            AppLogger.logError("method.isEmpty() == true");
            return;
        }
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                AppLogger.logWarning(StringFormatter.format("method ", method, " must have a request body."));
                return;
            }
        } else if (!HttpMethod.permitsRequestBody(method)) {
            AppLogger.logWarning(StringFormatter.format("method ", method, " must not have a request body."));
            return;
        }
        secondary = method;
        quaternary = body;
    }

    @Override
    public String toString() {
        // For kind 5, renders KmVersionRequirement(kind=..., level=..., version=...,
        // errorCode=..., message=...); kind, level and version must be set or PropertyChecks
        // throws. ResolutionFiller.formatField appends the message and the closing parenthesis.
        // Other kinds use Object.toString.
        switch (this.kind) {
            case 5:
                StringBuilder sbAppend = new StringBuilder("KmVersionRequirement(kind=");
                RequirementKind requirementKind = (RequirementKind) this.primary;
                if (requirementKind == null) {
                    PropertyChecks.throwUninitialized("kind");
                    throw null;
                }
                sbAppend.append(requirementKind).append(", level=");
                RequirementLevel requirementLevel = (RequirementLevel) this.secondary;
                if (requirementLevel == null) {
                    PropertyChecks.throwUninitialized("level");
                    throw null;
                }
                sbAppend.append(requirementLevel).append(", version=");
                RequirementVersion requirementVersion = (RequirementVersion) this.extra;
                if (requirementVersion == null) {
                    PropertyChecks.throwUninitialized("version");
                    throw null;
                }
                sbAppend.append(requirementVersion).append(", errorCode=").append((Integer) this.tertiary).append(", message=");
                return ResolutionFiller.formatField(sbAppend, (String) this.quaternary, ')');
            default:
                return super.toString();
        }
    }
}
