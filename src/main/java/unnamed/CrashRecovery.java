/*
 * Tracks crashes of JavaScript bundles across React Native runtimes and decides which runtimes to
 * roll back and when to relaunch the app. All crash bookkeeping lives in static state on
 * CrashRecovery2: crash ids, weak error references, pending counts, rollback flags, pending
 * crashes, saved runtime times and the native attribution store, with CrashRecovery2.lock guarding
 * the bookkeeping. A crash goes through handleJsError or recordCrashForBundle into recordCrash,
 * which opens a record or bumps an existing one. Each releaseCrashRecord call undoes one
 * recordCrash, and the last release runs clearCrashRecord, which moves native attribution to the
 * newest remaining record or, when none remain, settles pending crashes and restores saved runtime
 * times. Separately, a watchdog state file and per-instance crash marker files are written and
 * read on disk so that checkRecoveryWatchdog can relaunch the app after a failed rollback.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.JSExceptionHandler;
import com.facebook.react.bridge.ReactContext;
import com.hotupdater.HotUpdaterRecoveryNative;
import com.hotupdater.HotUpdaterRecoveryReceiver;
import com.hotupdater.HotUpdaterRestartActivity;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.Result;

import org.json.JSONObject;

/**
 * Coordinates bundle crash attribution across runtimes, manages restarts,
 * and maintains in-memory crash counts.
 */
public final class CrashRecovery {

    public static final boolean isSameBundlePath(
            @Nullable String candidate,
            @Nullable String target) {
        CrashRecovery recovery = CrashRecovery2.crashRecovery;

        if (candidate != null) {
            String resolvedCandidate = (candidate.length() > 0) ? candidate : null;
            if (resolvedCandidate != null) {
                if (resolvedCandidate.equals(target)) {
                    return true;
                }
                if (PathUtilsKt.equalsNullable(normalizePath(resolvedCandidate), normalizePath(target))) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Stores the runtime's deadline in runtimeTimes only while getActiveBundle reports a bundle,
     * and returns whether it did. Holding the lock keeps this from interleaving with
     * clearCrashRecord, which drains runtimeTimes and hands each entry to restoreRuntime.
     */
    public static final boolean trackRuntime(
            @NonNull CrashRecovery2 runtime,
            long deadline) {
        CrashRecovery recovery = CrashRecovery2.crashRecovery;
        synchronized (CrashRecovery2.lock) {
            if (getActiveBundle() != null) {
                CrashRecovery2.runtimeTimes.put(runtime, deadline);
                return true;
            }
        }
        return false;
    }

    /**
     * Pairs the bundle id held in nativeStore.secondary with a launch time. The time comes from
     * lastCrash only when lastCrash names the same bundle; otherwise the pair carries a null time.
     * Returns null when no bundle is attributed.
     */
    public static @Nullable Pair<String, Long> getActiveBundle() {
        NativeCrashStore store = CrashRecovery2.nativeStore;
        String secondary;
        synchronized (store) {
            secondary = (String) store.secondary;
        }
        if (secondary == null) {
            return null;
        }

        // lastCrash is read after the store monitor is released, so the two values come from
        // separate reads.
        Pair last = CrashRecovery2.lastCrash;
        Long time = null;
        if (last != null && PathUtilsKt.equalsNullable(last.getFirst(), secondary)) {
            time = (Long) last.getSecond();
        }
        return new Pair<String, Long>(secondary, time);
    }

    // Finds a live crash record whose error shares a cause with the given one.
    public static @Nullable Integer findCrashId(@Nullable Throwable error) {
        // Both errors are expanded into cause chains of at most 8 entries and compared by
        // identity, not equals. Example: the new error A has cause B, and a stored error C also
        // has cause B, so C's id is returned. The first match in crashRefs iteration order wins.
        ArrayList<Throwable> causes = collectCauseChain(error);
        Set entries = CrashRecovery2.crashRefs.entrySet();
        Iterator iterator = ((Iterable) entries).iterator();

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Integer key = (Integer) entry.getKey();
            Reference ref = (WeakReference) entry.getValue();

            // A reference whose id is no longer in crashIds belongs to a cleared record and is
            // skipped. References whose error has already been collected are skipped at the null
            // check below.
            if (!CrashRecovery2.crashIds.containsKey(key)) {
                continue;
            }
            Throwable cachedError = (Throwable) ref.get();
            if (cachedError != null) {
                CrashRecovery recovery = CrashRecovery2.crashRecovery;
                ArrayList<Throwable> other = collectCauseChain(cachedError);
                for (Throwable otherError : other) {
                    for (Throwable cause : causes) {
                        if (cause == otherError) {
                            return key;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Cancels the watchdog broadcast alarm. AlarmManager only cancels an alarm whose PendingIntent
     * matches this one by action, component and request code 0. The flags do not take part in that
     * match.
     */
    public static void cancelWatchdog(@NonNull Context context) {
        AlarmManager alarmManager = context.getSystemService(AlarmManager.class);
        if (alarmManager == null) {
            return;
        }
        Intent intent = new Intent(context, HotUpdaterRecoveryReceiver.class).setAction(
                "com.hotupdater.RECOVERY_WATCHDOG"
        );
        PendingIntent pi = PendingIntent.getBroadcast(
                context, 0,
                intent,
                PendingIntent.FLAG_IMMUTABLE |
                PendingIntent.FLAG_UPDATE_CURRENT);
        alarmManager.cancel(pi);
    }

    public static String normalizePath(String raw) {
        String cleaned = StringUtils2.removePrefix(raw, "file://");
        if (StringUtils.startsWith(cleaned, "/", false)) {
            Object result;
            try {
                result = new File(cleaned).getCanonicalPath();
            } catch (Throwable throwable) {
                result = new Result.Failure(throwable);
            }
            // The Result.Failure instance only marks that canonicalization failed. It is never
            // returned; the stripped path is returned instead.
            return (String) (!(result instanceof Result.Failure) ? result : cleaned);
        }
        return raw;
    }

    // Collects up to 8 errors of the cause chain, stopping at a cycle.
    public static ArrayList<Throwable> collectCauseChain(Throwable start) {
        ArrayList<Throwable> buffer = new ArrayList<>();
        Throwable current = start;
        while (current != null) {
            // The cap of 8 bounds the work for deep chains, and findCrashId compares every pair of
            // entries from two such lists.
            if (buffer.size() >= 8) {
                break;
            }
            // The identity check ends the walk at a cycle. Example: e1 caused by e2, and e2 caused
            // by e1, gives [e1, e2].
            for (Throwable e : buffer) {
                if (e == current) {
                    return buffer;
                }
            }
            buffer.add(current);
            current = current.getCause();
        }
        return buffer;
    }

    /**
     * Under the lock, either bumps an existing record or opens a new one with a fresh id. A new
     * record is attributed as the current crash and offered to the bundle's runtime for recovery.
     * The returned CrashResult carries the record id and the rollback decision. Each call adds one
     * to the record's count, so it needs one matching releaseCrashRecord.
     */
    public static @NonNull CrashResult recordCrash(@Nullable Exception error, @NonNull String bundleId, @Nullable Long launchOverride) {
        CrashResult result;
        synchronized (CrashRecovery2.lock) {
            // An error already recorded only bumps the count of its record.
            if (error != null) {
                CrashRecovery recovery = CrashRecovery2.crashRecovery;
                Integer found = findCrashId(error);
                if (found != null) {
                    HashMap crashCounts = CrashRecovery2.crashCounts;
                    Integer counts = (Integer) crashCounts.get(found);
                    crashCounts.put(found, (counts != null ? counts : 0) + 1);
                    // A repeated error reuses the decision stored in crashFlags when its record
                    // was opened. It does not call tryRecover a second time.
                    boolean shouldRollback = PathUtilsKt.equalsNullable(CrashRecovery2.crashFlags.get(found), Boolean.TRUE);
                    return new CrashResult(found, shouldRollback);
                }
            }

            // The runtime is kept only when launchOverride equals its current launchTime. A null
            // override, or one from an earlier launch, drops it. Example: the runtime's launchTime
            // is 200 and the override is 100, so runtime becomes null and shouldRollback ends up
            // false.
            ConcurrentHashMap runtimes = CrashRecovery2.runtimes;
            CrashRecovery2 runtime = (CrashRecovery2) runtimes.get(bundleId);
            if (runtime != null) {
                long existing;
                synchronized (runtime.stateLock) {
                    existing = runtime.launchTime;
                }
                if (launchOverride == null || existing != launchOverride.longValue()) {
                    runtime = null;
                }
            }

            // Ids come from a counter shared by all bundles, so each new record gets the next
            // integer.
            int launchId = CrashRecovery2.launchCounter + 1;
            CrashRecovery2.launchCounter = launchId;

            // A RecoveryTimeout for this id is handed to the scheduler with a 60000 ms delay.
            CrashRecovery2.scheduler.invoke(60000L, new RecoveryTimeout(launchId));
            // These writes make the new record the current attribution. After them,
            // getActiveBundle returns (bundleId, launchOverride) and the crash joins
            // pendingCrashes, which clearCrashRecord settles once the last record is released.
            NativeCrashStore store = CrashRecovery2.nativeStore;
            synchronized (store) {
                store.secondary = bundleId;
            }
            CrashRecovery2.lastCrash = new Pair<>(bundleId, launchOverride);
            CrashRecovery2.pendingCrashes.add(new Pair<>(bundleId, launchOverride));
            CrashRecovery2.crashIds.put(launchId, new Pair<>(bundleId, launchOverride));
            // The error is held weakly, so the record does not keep it alive. A crash recorded
            // without an error, or one whose error has been collected, can never be matched again
            // by findCrashId.
            if (error != null) {
                CrashRecovery2.crashRefs.put(launchId, new WeakReference<>(error));
            }
            CrashRecovery2.crashCounts.put(launchId, 1);

            // tryRecover runs only when a matching runtime was found, and receives this callback
            // with a true flag. The callback is invoked afterwards in every case, including when
            // runtime is null.
            CrashCallback callback = new CrashCallback(new ResultFlag(), runtime, bundleId, 2);
            boolean shouldRollback = runtime != null && runtime.tryRecover(error, callback, true);
            callback.invoke();

            // Every other runtime's current time from runtimeTime is saved in runtimeTimes;
            // runtimes that report null are skipped. clearCrashRecord later passes each saved pair
            // to restoreRuntime.
            Collection values = runtimes.values();
            List<CrashRecovery2> others = new ArrayList<>();
            for (Object item : (Iterable) values) {
                CrashRecovery2 other = (CrashRecovery2) item;
                if (!PathUtilsKt.equalsNullable(other.name, bundleId)) {
                    others.add(other);
                }
            }

            for (CrashRecovery2 runtime2 : others) {
                Number time = CrashRecovery2.runtimeTime(runtime2);
                if (time != null) {
                    long value = time.longValue();
                    CrashRecovery2.runtimeTimes.put(runtime2, value);
                }
            }

            // Stored so that a later repeat of the same error in the block above returns the same
            // rollback decision.
            CrashRecovery2.crashFlags.put(launchId, shouldRollback);
            result = new CrashResult(launchId, shouldRollback);
        }
        return result;
    }

    /**
     * Looks up the runtime's current launchTime and passes it as the override, which lets
     * recordCrash keep that runtime for recovery. A name with no registered runtime gives a null
     * override, so the crash is still recorded but no runtime is asked to recover.
     */
    public static @NonNull CrashResult recordCrashForBundle(@NonNull String runtimeName, @Nullable Exception error) {
        CrashRecovery2 runtime = (CrashRecovery2) CrashRecovery2.runtimes.get(runtimeName);

        Long launchTime = null;
        if (runtime != null) {
            synchronized (runtime.stateLock) {
                launchTime = runtime.launchTime;
            }
        }
        return recordCrash(error, runtimeName, launchTime);
    }

    /**
     * Returns true at the first owner whose marker file holds shouldRollback true and a non-empty
     * bundleId. The owner "main" maps to baseDir itself; every other owner maps to
     * baseDir/hot-updater-instances/<owner>. Duplicate owners are checked once.
     */
    public static boolean hasCrashMarker(File baseDir, List ownerGroups) {
        List owners = IterableUtils.toList(IterableUtils.toMutableSet((Iterable) ownerGroups));

        for (String owner : (Iterable<String>) owners) {

            File instanceDir;
            if (PathUtilsKt.equalsNullable(owner, "main")) {
                instanceDir = baseDir;
            } else {
                instanceDir = baseDir != null ? new File(new File(baseDir, "hot-updater-instances"), owner) : null;
            }

            // A missing, unreadable or malformed marker file ends in the catch below and counts as
            // no marker, so it never throws out of this method.
            File markerFile = new File(new File(instanceDir, "bundle-store"), "recovery-crash-marker.json");
            CrashMarker marker = null;

            try {
                JSONObject json = new JSONObject(FileIo.readText(markerFile));
                String bundleId = null;
                // A JSON null or an empty string leaves bundleId null, and that disqualifies the
                // marker. Example: {"bundleId":"b1","shouldRollback":true} counts as a marker;
                // {"bundleId":"","shouldRollback":true} does not.
                if (json.has("bundleId") && !json.isNull("bundleId")) {
                    bundleId = json.getString("bundleId");
                    if (bundleId.length() <= 0) {
                        bundleId = null;
                    }
                }
                boolean shouldRollback = json.optBoolean("shouldRollback", false);
                marker = new CrashMarker(bundleId, shouldRollback);
            } catch (Exception exception) {
                marker = null;
            }

            if (marker != null && marker.shouldRollback && marker.bundleId != null) {
                return true;
            }
        }
        return false;
    }

    // Looks the field up through the class and its superclasses.
    public static @Nullable Field findField(@Nullable Class type, @NonNull String name) {
        Class current = type;
        while (true) {
            if (current == null) {
                return null;
            }

            Object invoker;
            try {
                // getDeclaredField sees only the fields declared on this exact class, including
                // private ones. On failure the search moves to the superclass, and it returns null
                // once there is no superclass left.
                invoker = current.getDeclaredField(name);
            } catch (Throwable throwable) {
                invoker = new Result.Failure(throwable);
            }

            if (invoker instanceof Result.Failure) {
                invoker = null;
            }
            Field field = (Field) invoker;
            if (field != null) {
                return field;
            }
            current = current.getSuperclass();
        }
    }

    public static @NonNull CrashResult handleJsError(@NonNull Exception error, @Nullable String runtimeName, @Nullable String bundlePath, @Nullable Object reactContext, LinkedHashMap snapshot) {
        CrashRecovery2 runtime = runtimeName != null ? (CrashRecovery2) CrashRecovery2.runtimes.get(runtimeName) : null;
        if (runtimeName != null && !runtimeName.equals("main") && runtime != null) {
            long currentTime;
            synchronized (runtime.stateLock) {
                currentTime = runtime.launchTime;
            }

            Long cachedTime = (Long) snapshot.get(runtimeName);
            // Example: the snapshot holds 100 for "b1" but the runtime now reports 200, so the
            // runtime was relaunched after the snapshot and the error counts as an earlier
            // launch's.
            if (cachedTime == null || currentTime != cachedTime.longValue()) {
                Log.w("HotUpdaterRecovery", "JavaScript error of an earlier launch's runtime of " + runtimeName, error);
                return recordCrashForBundle(runtimeName + "@earlier-launch", error);
            }

            Boolean isCurrent = isCurrentRuntime(reactContext, runtimeName);
            boolean samePath;
            if (isCurrent != null) {
                samePath = isCurrent;
            } else {
                synchronized (runtime.stateLock) {
                    String activePath = runtime.bundlePath;
                    // While the runtime has no bundle path, any bundle path is taken to belong to
                    // the current launch.
                    if (activePath == null) {
                        samePath = true;
                    } else {
                        samePath = isSameBundlePath(bundlePath, activePath);
                    }
                }
            }
            if (!samePath) {
                Log.w("HotUpdaterRecovery", "JavaScript error of an earlier launch's runtime of " + runtimeName, error);
                return recordCrashForBundle(runtimeName + "@earlier-launch", error);
            }
        }
        // Without a runtime name, the bundle is inferred from the stack or from dead runtimes. If
        // nothing resolves, a rollback is attempted across all affected runtimes and the result
        // carries a null id, which makes releaseCrashRecord a no-op for it.
        if (runtimeName == null) {
            String resolved = findCrashBundle(error);
            if (resolved == null) {
                boolean handled = rollbackFailedBundles(error, null);
                return new CrashResult(null, handled);
            }
            return recordCrashForBundle(resolved, error);
        }
        // Reached for "main", for names with no registered runtime, and for errors that passed the
        // checks above. The snapshot time decides whether recordCrash keeps the runtime.
        return recordCrash(error, runtimeName, (Long) snapshot.get(runtimeName));
    }

    // Reads the persisted watchdog state and decides whether to relaunch,
    // reschedule, or clear the watchdog.
    public static void checkRecoveryWatchdog(@NonNull Context context) {
        // Delay in ms passed to restartScheduler each time the check is scheduled again.
        Long retryDelay = 1500L;
        List emptyList = EmptyLists.EMPTY;
        Context app = context.getApplicationContext();
        File filesDir = app.getFilesDir();

        File storeDir = new File(filesDir, "bundle-store");
        File watchdogFile = new File(storeDir, "recovery-watchdog-state.txt");

        // File format: the first non-blank line is the deadline in ms, optionally followed by
        // "owners:", "pid:" and "relaunch:" lines in the form writeStateFile produces. A missing
        // file, or a first line that does not parse as a long, leaves watchdog null.
        File file = watchdogFile.exists() ? watchdogFile : null;
        String rawState = file != null ? FileIo.readText(file) : null;
        WatchdogState watchdog = null;

        if (rawState != null) {
            Iterable rawLines = (Iterable) StringUtils2.lines(rawState);

            // Lines are trimmed and blank ones dropped, so stray whitespace or empty lines do not
            // shift which line counts as the deadline.
            List<String> trimmedLines = new ArrayList<>(ArrayHelper.collectionSize(rawLines, 10));
            for (String line : (Iterable<String>) rawLines) {
                trimmedLines.add(StringUtils2.trim(line).toString());
            }

            ArrayList<String> lines = new ArrayList<>();
            for (String line : trimmedLines) {
                if (line.length() > 0) {
                    lines.add(line);
                }
            }

            String firstLine = (String) IterableUtils.firstOrNull(lines);
            Long deadline = firstLine != null ? StringUtils.toLongOrNull(firstLine) : null;
            if (deadline != null) {
                long deadlineMs = deadline;
                List owners = ListItemFinder.findSplitItems("owners:", lines);

                String pidLine = null;
                for (String line : lines) {
                    if (StringUtils.startsWith(line, "pid:", false)) {
                        pidLine = line;
                        break;
                    }
                }
                Integer pid = pidLine != null ? StringUtils.toIntOrNull(StringUtils2.removePrefix(pidLine, "pid:")) : null;

                // Without an owners line only "main" is checked. This matches writeStateFile,
                // which omits that line when the owners are exactly ["main"] and no relaunches are
                // pending.
                if (owners == null) {
                    owners = ArrayHelper.listOf("main");
                }

                List relaunches = ListItemFinder.findSplitItems("relaunch:", lines);
                if (relaunches == null) {
                    relaunches = emptyList;
                }

                watchdog = new WatchdogState(deadlineMs, owners, pid, relaunches);
            }
        }

        boolean markerActive = false;
        // The scan of "main" plus every subdirectory name under hot-updater-instances happens only
        // while CrashRecovery2.watchdogChecked is false. Otherwise markerActive stays false and
        // only the owners listed in the state file are checked below.
        if (!CrashRecovery2.watchdogChecked) {
            File baseDir = app.getFilesDir();
            List<String> instanceIds = null;

            if (baseDir != null) {
                File[] dirs = new File(baseDir, "hot-updater-instances").listFiles();
                if (dirs != null) {
                    List<File> directories = new ArrayList<>();
                    for (File dir : dirs) {
                        if (dir.isDirectory()) {
                            directories.add(dir);
                        }
                    }

                    instanceIds = new ArrayList<>(ArrayHelper.collectionSize(directories, 10));
                    for (File dir : directories) {
                        instanceIds.add(dir.getName());
                    }
                }
            }

            List owners = instanceIds != null ? instanceIds : emptyList;
            markerActive = hasCrashMarker(baseDir, IterableUtils.plus((Collection) ArrayHelper.listOf("main"), (Iterable) owners));
        }

        // With no readable state, the alarm and file are always removed, and the app is relaunched
        // only when the scan above found a rollback marker.
        if (watchdog == null) {
            cancelWatchdog(app);
            watchdogFile.delete();
            if (markerActive) {
                Log.i("HotUpdaterRecovery",
                        "Recovery watchdog detected crash marker without its state, relaunching app");
                restartApp(app);
            }
            return;
        }

        Integer ownerPid = watchdog.pid;
        List ownerList = watchdog.owners;
        List relaunchList = watchdog.relaunches;

        // A marker found by the full scan skips straight to the relaunch at the end.
        if (!markerActive) {
            boolean hasMarker = hasCrashMarker(app.getFilesDir(), ownerList);
            int currentPid = android.os.Process.myPid();
            // && binds tighter than ||. The block is entered when the owners have no marker and no
            // relaunches are pending, or when the state was written by this same process. Example:
            // relaunch ["b1"], file pid 123, current pid 456 and no marker, so the block is
            // skipped and the app is relaunched.
            if (!hasMarker && relaunchList.isEmpty() || ownerPid != null && ownerPid.intValue() == currentPid) {
                long now = System.currentTimeMillis();
                // Past the deadline with relaunches still pending in the owning process, the
                // deadline is pushed 10000 ms ahead, another check is scheduled and the state is
                // rewritten with the same owners, pid and relaunches. Past the deadline in any
                // other case, pending rollbacks are dropped and the watchdog is torn down.
                if (now >= watchdog.deadline) {
                    if (!relaunchList.isEmpty()) {
                        int myPid = android.os.Process.myPid();
                        if (ownerPid != null && ownerPid.intValue() == myPid) {
                            CrashRecovery2.watchdogDeadline = now + 10000L;
                            CrashRecovery2.restartScheduler.invoke(app, retryDelay);
                            long updatedDeadline = CrashRecovery2.watchdogDeadline;
                            Integer statePid = watchdog.pid;
                            writeStateFile(watchdogFile, new WatchdogState(updatedDeadline, ownerList, statePid, relaunchList));
                            return;
                        }
                    }
                    CrashRecovery2.rollbackBundles.clear();
                    CrashRecovery2.rollbackRuntimes.clear();
                    watchdogFile.delete();
                    cancelWatchdog(app);
                    return;
                }
                // Before the deadline nothing is decided yet, so another check is scheduled after
                // retryDelay.
                CrashRecovery2.restartScheduler.invoke(app, retryDelay);
                return;
            }
        }

        Log.i("HotUpdaterRecovery",
                "Recovery watchdog detected crash marker, relaunching app");
        watchdogFile.delete();
        cancelWatchdog(app);
        restartApp(app);
    }

    /**
     * Recovers the runtimes affected by the given bundle launch.
     * Inactive runtimes are recovered one by one; if any active runtime is
     * affected, the main runtime is recovered and its result returned.
     */
    public static boolean rollbackFailedBundles(@Nullable Exception cause, @Nullable Pair bundle) {
        synchronized (CrashRecovery2.lock) {
            // With a null bundle the implicated id is null. Every runtime with a non-null name
            // then fails the equality test below and is kept unfiltered.
            String implicatedBundleId = bundle != null ? (String) bundle.getFirst() : null;
            CrashRecovery recovery = CrashRecovery2.crashRecovery;

            List<RuntimeInfo> states = collectRuntimeStates();

            // The candidate runtimes are narrowed from the full state list by
            // ListItemFinder2.findRuntimes, using the implicated bundle id.
            List<RuntimeInfo> allRuntimes = ListItemFinder2.findRuntimes(implicatedBundleId, states);

            // Runtimes of the implicated bundle only count when they belong to the failed launch
            List<RuntimeInfo> runtimesToRecover = new ArrayList<>();
            for (RuntimeInfo runtimeState : allRuntimes) {
                if (!PathUtilsKt.equalsNullable(runtimeState.name, implicatedBundleId)) {
                    runtimesToRecover.add(runtimeState);
                } else {
                    CrashRecovery2 r = (CrashRecovery2) CrashRecovery2.runtimes.get(runtimeState.name);
                    Long runtimeTime = null;
                    if (r != null) {
                        synchronized (r.stateLock) {
                            runtimeTime = r.launchTime;
                        }
                    }
                    Long implicatedTime = bundle != null ? (Long) bundle.getSecond() : null;

                    // Example: implicated (b1, 100). Runtime b1 with launchTime 100 is kept; with
                    // launchTime 200 it is skipped. A runtime missing from the map gives a null
                    // time and matches only when the implicated time is also null.
                    if (PathUtilsKt.equalsNullable(runtimeTime, implicatedTime)) {
                        runtimesToRecover.add(runtimeState);
                    }
                }
            }

            List<RuntimeInfo> inactiveRuntimes = new ArrayList<>();
            for (RuntimeInfo runtimeState : runtimesToRecover) {
                if (!runtimeState.isActive()) {
                    inactiveRuntimes.add(runtimeState);
                }
            }

            // First, recover inactive runtimes
            for (RuntimeInfo runtimeState : inactiveRuntimes) {
                CrashRecovery2 src = (CrashRecovery2) CrashRecovery2.runtimes.get(runtimeState.name);
                if (src != null) {
                    // The recovery result of inactive runtimes is ignored and does not affect the
                    // return value.
                    src.tryRecover(cause, null, false);
                }
            }

            // Then, recover the main runtime when an active runtime is affected
            boolean anyRecovered = false;
            boolean hasActive = false;
            for (RuntimeInfo runtimeState : runtimesToRecover) {
                if (runtimeState.isActive()) {
                    hasActive = true;
                    break;
                }
            }
            // Active runtimes are never recovered on their own; only the "main" runtime is. The
            // method returns false when no active runtime is affected, even if inactive ones were
            // recovered.
            if (hasActive) {
                CrashRecovery2 r = (CrashRecovery2) CrashRecovery2.runtimes.get("main");
                if (r != null && r.tryRecover(cause, null, false)) {
                    anyRecovered = true;
                }
            }
            return anyRecovered;
        }
    }

    public static boolean rollbackBundle(final Pair bundle) {
        CrashRecovery recovery = CrashRecovery2.crashRecovery;
        // Rolls back one bundle launch with no triggering exception.
        return rollbackFailedBundles(null, bundle);
    }

    /**
     * Decrements the pending count of the crash record and clears the record
     * when none remain.
     */
    public static void releaseCrashRecord(CrashResult crashResult) {
        Integer crashID = crashResult.id;
        // A CrashResult with a null id, as handleJsError returns when no bundle resolves, releases
        // nothing.
        if (crashID == null) {
            return;
        }
        synchronized (CrashRecovery2.lock) {
            HashMap crashCounts = CrashRecovery2.crashCounts;
            Integer count = (Integer) crashCounts.get(crashID);
            // An id that is unknown or already cleared is ignored, so an extra release does not
            // disturb other records.
            if (count == null) {
                return;
            }

            // Example: a count of 2 becomes 1 and is stored; a count of 1 reaches 0 and the whole
            // record is cleared. clearCrashRecord takes the same lock again, which works because
            // Java monitors are reentrant.
            int updatedCount = count - 1;
            if (updatedCount <= 0) {
                CrashRecovery recovery = CrashRecovery2.crashRecovery;
                clearCrashRecord(crashID);
                return;
            }
            crashCounts.put(crashID, updatedCount);
        }
    }

    // Resolves the bundle id from the error's stack, or else from the runtimes
    // that are no longer alive.
    public static String findCrashBundle(Throwable error) {
        // The first runtime name resolved from the error's stack frames wins. A frame resolving to
        // "main" yields null, and the runtime fallback below is not tried.
        String launchId = LaunchResolver.INSTANCE.resolveFirstName(getStackFrames(error));
        if (launchId != null) {
            if (!launchId.equals("main")) {
                return launchId;
            }
            CrashRecovery recovery = CrashRecovery2.crashRecovery;
        } else {
            // A runtime counts as live while its refTracker still holds references that have not
            // been collected.
            List<RuntimeInfo> upd = collectRuntimeStates();
            Collection rv = CrashRecovery2.runtimes.values();

            List<CrashRecovery2> liveRuntimes = new ArrayList<>();
            for (Object obj : (Iterable) rv) {
                CrashRecovery2 runtime = (CrashRecovery2) obj;
                boolean empty;
                synchronized (runtime.stateLock) {
                    ReferenceTracker refTracker = runtime.refTracker;
                    synchronized (refTracker) {
                        // Drop collected references before checking for live ones
                        while (true) {
                            // Collected references are drained from the queue and removed first;
                            // otherwise references already cleared would keep a dead runtime
                            // looking live.
                            Reference reference = ((ReferenceQueue) refTracker.queue).poll();
                            if (reference == null) {
                                empty = ((HashSet) refTracker.refs).isEmpty();
                                break;
                            }
                            ((HashSet) refTracker.refs).remove(reference);
                        }
                    }
                }
                if (!empty) {
                    liveRuntimes.add(runtime);
                }
            }

            List<String> names = new ArrayList<>(ArrayHelper.collectionSize(liveRuntimes, 10));
            for (CrashRecovery2 runtime : liveRuntimes) {
                names.add(runtime.name);
            }

            Set aliveNames = IterableUtils.toSet(names);

            List<RuntimeInfo> updList = new ArrayList<>();
            for (RuntimeInfo updInfo : upd) {
                // Excluded runtimes are dropped; the rest stay if they are active or no longer
                // live.
                if (!updInfo.excluded && (updInfo.isActive() || !aliveNames.contains(updInfo.name))) {
                    updList.add(updInfo);
                }
            }

            // Only the first remaining candidate is examined. It is returned only when it is
            // inactive and restartable, so an active first candidate yields null even if later
            // candidates would qualify.
            RuntimeInfo fselect = (RuntimeInfo) IterableUtils.findFirstOrNull(updList);

            if (fselect != null) {
                String fName = fselect.name;
                if (!fselect.isActive() && fselect.restartable) {
                    return fName;
                }
            }
        }
        return null;
    }

    public static List getStackFrames(Throwable error) {
        // Builds the frame list that findCrashBundle hands to LaunchResolver, by chaining
        // FlowUtil's walk over the error with the limit and mapping steps, then collecting the
        // result.
        WalkCallbacks mapper = new WalkCallbacks(
                new FrameMapper(
                        FlowUtil.limit(
                                FlowUtil.walk(error,
                                        new FrameSelector(7)), 8),
                        true,
                        FrameMode.DEFAULT),
                new FrameSelector(8),
                IterableIteratorFunction.INSTANCE);

        return FlowUtil.collect(mapper);
    }

    /**
     * Under the lock, maps each runtime name to its current launchTime, in the iteration order of
     * the runtimes map. Each time is read under that runtime's stateLock. The map starts with a
     * capacity of at least 16.
     */
    public static LinkedHashMap snapshotRuntimeTimes() {
        LinkedHashMap snapshot;
        synchronized (CrashRecovery2.lock) {
            Collection totalRuntimes = CrashRecovery2.runtimes.values();
            Iterable source = (Iterable) totalRuntimes;

            int mapCapacity = MapUtils2.capacity(ArrayHelper.collectionSize(source, 10));
            mapCapacity = (mapCapacity < 16) ? 16 : mapCapacity;

            snapshot = new LinkedHashMap<>(mapCapacity);

            for (Object item : source) {
                CrashRecovery2 srcRuntime = (CrashRecovery2) item;
                String name = srcRuntime.name;
                long launchTime;
                synchronized (srcRuntime.stateLock) {
                    launchTime = srcRuntime.launchTime;
                }
                snapshot.put(name, launchTime);
            }
        }
        return snapshot;
    }

    /**
     * Starts HotUpdaterRestartActivity with this app's package name as an extra. A failure to
     * start is logged instead of thrown, so the watchdog code that calls this still finishes its
     * own cleanup.
     */
    public static void restartApp(Context context) {
        Intent intent = new Intent(context, HotUpdaterRestartActivity.class);
        intent.putExtra("hot_updater.package_name", context.getPackageName());
        intent.addFlags(268435456);
        intent.addFlags(65536);
        try {
            context.startActivity(intent);
        } catch (Exception error) {
            android.util.Log.e("HotUpdaterRecovery", "Failed to launch recovery restart", (error));
        }
    }

    /**
     * Runtimes whose toRuntimeInfo returns null are left out. This takes no lock itself:
     * rollbackFailedBundles calls it under CrashRecovery2.lock, findCrashBundle does not.
     */
    public static ArrayList<RuntimeInfo> collectRuntimeStates() {
        Collection values = CrashRecovery2.runtimes.values();
        ArrayList<RuntimeInfo> states = new ArrayList<>();
        for (Object item : (Iterable) values) {
            RuntimeInfo info = ((CrashRecovery2) item).toRuntimeInfo();
            if (info != null) {
                states.add(info);
            }
        }
        return states;
    }

    /**
     * Installs the wrapper only when the gate allows this context, and at most once: a handler
     * that is already a CrashAwareHandler is left in place. The previous handler is passed into
     * the wrapper along with two ExceptionCallbacks for modes 0 and 1.
     */
    public static void installExceptionHandler(@NonNull ReactContext context) {
        if (!CrashRecovery2.handlerGate.allows(context)) {
            return;
        }

        JSExceptionHandler current = context.getJSExceptionHandler();
        if (current instanceof CrashAwareHandler) {
            return;
        }

        CrashAwareHandler proxy = new CrashAwareHandler(current, new ExceptionCallback(context, 0), new ExceptionCallback(context, 1));
        context.setJSExceptionHandler(proxy);
    }

    // Persists watchdog deadline and pending rollbacks to disk.
    // If nothing is pending, clears the watchdog file.
    public static void saveWatchdogState(Context ctx) {
        // The owners come from rollbackBundles, the relaunches from rollbackRuntimes and the pid
        // from this process. checkRecoveryWatchdog compares that pid with its own to tell whether
        // the state belongs to the current process.
        File stateFile = new File(new File(ctx.getFilesDir(), "bundle-store"), "recovery-watchdog-state.txt");
        AbstractCollection rollbackBundles = CrashRecovery2.rollbackBundles;

        if (rollbackBundles.isEmpty() && CrashRecovery2.rollbackRuntimes.isEmpty()) {
            stateFile.delete();
            cancelWatchdog(ctx);
            return;
        }

        // A failed write is logged and leaves whatever state file was there before.
        try {
            writeStateFile(stateFile,
                    new WatchdogState(
                            CrashRecovery2.watchdogDeadline,
                            IterableUtils.toList(rollbackBundles),
                            android.os.Process.myPid(),
                            IterableUtils.toList(CrashRecovery2.rollbackRuntimes)));
        } catch (Exception error) {
            android.util.Log.e("HotUpdaterRecovery", "Failed to update recovery watchdog", (error));
        }
    }

    /**
     * A null id wipes every record; a given id removes only that record, and an unknown id returns
     * without touching attribution. Afterwards native attribution moves to the newest remaining
     * record, or, once no records remain, pending crashes are settled and saved runtime times are
     * restored.
     */
    public static void clearCrashRecord(@Nullable Integer crashID) {
        synchronized (CrashRecovery2.lock) {
            if (crashID == null) {
                CrashRecovery2.crashIds.clear();
                CrashRecovery2.crashRefs.clear();
                CrashRecovery2.crashCounts.clear();
                CrashRecovery2.crashFlags.clear();
            } else {
                if (CrashRecovery2.crashIds.remove(crashID) == null) {
                    return;
                }
                CrashRecovery2.crashRefs.remove(crashID);
                CrashRecovery2.crashCounts.remove(crashID);
                CrashRecovery2.crashFlags.remove(crashID);
            }

            Collection crashIdValues = CrashRecovery2.crashIds.values();
            // The last value in crashIds' iteration order is taken as the newest remaining record.
            Pair pair = (Pair) IterableUtils.lastOrNull((Iterable) crashIdValues);
            CrashRecovery2 attributed = null;
            if (pair != null) {
                // Attribute native crashes to the most recent remaining record
                String bundleId = (String) pair.getFirst();
                Long launchTime = (Long) pair.getSecond();

                NativeCrashStore store = CrashRecovery2.nativeStore;
                synchronized (store) {
                    store.secondary = bundleId;
                }
                CrashRecovery2.lastCrash = new Pair<>(bundleId, launchTime);

                CrashRecovery2 r2 = (CrashRecovery2) CrashRecovery2.runtimes.get(bundleId);
                if (r2 != null) {
                    long cachedLaunchTime;
                    synchronized (r2.stateLock) {
                        cachedLaunchTime = r2.launchTime;
                    }
                    // The runtime is attributed only if it is still on the launch the record was
                    // made for. Example: record (b1, 100) with runtime b1 now at 200 means native
                    // attribution is cleared instead.
                    if (launchTime != null && cachedLaunchTime == launchTime.longValue()) {
                        attributed = r2;
                    }
                }

                if (attributed != null) {
                    Integer recoveryIndex = store.getIdForName(bundleId);
                    // -1 is passed when the store has no id for this bundle name.
                    int dataId = recoveryIndex != null ? recoveryIndex.intValue() : -1;
                    if (HotUpdaterRecoveryNative.a.a()) {
                        try {
                            // An UnsatisfiedLinkError from the native library is logged as a
                            // warning instead of propagating, here and in the native calls below.
                            HotUpdaterRecoveryNative.nativeAttributeCrash(dataId);
                        } catch (UnsatisfiedLinkError error) {
                            android.util.Log.w("HotUpdaterRecovery",
                                    "Native crash recovery is not available", (error));
                        }
                    }
                } else {
                    if (HotUpdaterRecoveryNative.a.a()) {
                        try {
                            HotUpdaterRecoveryNative.nativeClearCrashAttribution();
                        } catch (UnsatisfiedLinkError error) {
                            android.util.Log.w("HotUpdaterRecovery",
                                    "Native crash recovery is not available", (error));
                        }
                    }
                }
                return;
            }

            AbstractCollection pendingCrashes = CrashRecovery2.pendingCrashes;
            // The list is copied and then cleared, so crashes recorded later start a fresh pending
            // list while this loop works on the copy.
            List pending = IterableUtils.toList(pendingCrashes);
            pendingCrashes.clear();

            NativeCrashStore store = CrashRecovery2.nativeStore;
            synchronized (store) {
                store.secondary = null;
            }
            CrashRecovery2.lastCrash = null;

            if (HotUpdaterRecoveryNative.a.a()) {
                try {
                    HotUpdaterRecoveryNative.nativeClearCrashAttribution();
                } catch (UnsatisfiedLinkError error) {
                    android.util.Log.w("HotUpdaterRecovery",
                            "Native crash recovery is not available", (error));
                }
            }

            LinkedHashMap launchTimes = CrashRecovery2.runtimeTimes;
            // Saved runtime times are taken out now and handed back to restoreRuntime after the
            // pending crashes have been settled.
            List localList = MapUtils.toList(launchTimes);
            launchTimes.clear();

            for (Object obj : pending) {
                Pair bundleLaunch = (Pair) obj;

                String bundleId = (String) bundleLaunch.getFirst();
                Long launchTime = (Long) bundleLaunch.getSecond();

                // Pending crashes of "main" are skipped.
                if (PathUtilsKt.equalsNullable(bundleId, "main")) {
                    continue;
                }

                CrashRecovery2 r = (CrashRecovery2) CrashRecovery2.runtimes.get(bundleId);
                if (r != null) {
                    synchronized (r.stateLock) {
                        CrashRecovery recovery = CrashRecovery2.crashRecovery;
                        Context runtimeContext = r.context;
                        String runtimeName = r.name;
                        // Removing the runtime from rollbackRuntimes rewrites the watchdog state,
                        // which deletes the file once nothing is pending.
                        if (CrashRecovery2.rollbackRuntimes.remove(runtimeName)) {
                            saveWatchdogState(runtimeContext);
                        }
                        long currentLaunchTime = r.launchTime;
                        // A runtime relaunched after the crash does not get onCrashRecordsCleared.
                        // Either way, continue skips the app-context branch below for a registered
                        // runtime.
                        if (launchTime == null || launchTime.longValue() != currentLaunchTime) {
                            continue;
                        }
                        r.onCrashRecordsCleared();
                        continue;
                    }
                }

                // For a bundle with no registered runtime, only its rollback entry is dropped, and
                // the state is saved through the application context when one is set.
                Context appContext = CrashRecovery2.appContext;
                if (appContext != null) {
                    CrashRecovery recovery = CrashRecovery2.crashRecovery;
                    if (!CrashRecovery2.rollbackRuntimes.remove(bundleId)) {
                        continue;
                    }
                    saveWatchdogState(appContext);
                }
            }

            for (Object obj : localList) {
                Pair launchState = (Pair) obj;
                CrashRecovery2.restoreRuntime((CrashRecovery2) launchState.getFirst(),
                        ((Number) launchState.getSecond()).longValue());
            }
        }
    }

    // Tells whether the runtime bound to the given object is the current launch
    // of the named runtime; null when unknown.
    public static @Nullable Boolean isCurrentRuntime(@Nullable Object reactContext, @NonNull String runtimeName) {
        Boolean isThisRuntime = null;

        if (reactContext == null) {
            return null;
        }

        synchronized (CrashRecovery2.lock) {
            // runtimeByObject binds an object to a (name, launchTime) pair. The result is null
            // when the object is unbound, bound to another name, or the runtime is not registered.
            // Example: bound ("b1", 100) with runtime b1 at launchTime 100 gives true; at 200 it
            // gives false.
            Pair bound = (Pair) CrashRecovery2.runtimeByObject.get(reactContext);

            if (bound != null) {
                String bundleNameToCheck = (String) bound.getFirst();
                long launchTime = ((Number) bound.getSecond()).longValue();

                if (PathUtilsKt.equalsNullable(bundleNameToCheck, runtimeName)) {
                    CrashRecovery2 r = (CrashRecovery2) CrashRecovery2.runtimes.get(runtimeName);
                    if (r != null) {
                        boolean same;
                        synchronized (r.stateLock) {
                            same = r.launchTime == launchTime;
                        }
                        isThisRuntime = same;
                    }
                }
            }
        }
        return isThisRuntime;
    }

    // Writes the state to a temporary file and moves it into place.
    public static void writeStateFile(File stateFile, WatchdogState state) {
        // Missing parent directories are created first, so the temporary file can be written into
        // bundle-store.
        File parent = stateFile.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File tmpFile = new File(
                stateFile.getParentFile(),
                ExceptionWrapper.concat(stateFile.getName(), ".tmp"));
        StringBuilder builder = new StringBuilder();
        builder.append(state.deadline);

        // Duplicate owners and relaunches are removed before they are compared or joined.
        List sList = IterableUtils.toList(
                IterableUtils.toMutableSet((Iterable) state.owners)
        );

        List rList = IterableUtils.toList(
                IterableUtils.toMutableSet((Iterable) state.relaunches)
        );

        // For owners of exactly ["main"] with no relaunches, only the deadline line is written and
        // the pid is dropped; checkRecoveryWatchdog then defaults the owners to ["main"]. Example:
        // deadline 5000, owners [main, b1], pid 42 and relaunch [b1] gives
        // "5000\nowners:main,b1\npid:42\nrelaunch:b1".
        if (!sList.equals(ArrayHelper.listOf("main")) || !rList.isEmpty()) {
            Integer pid = state.pid;
            String strPid;

            if (pid != null) {
                strPid = StringFormatting.prefixed(pid.intValue(), "\npid:");
            } else {
                strPid = null;
            }

            String pidLine = strPid == null ? "" : strPid;

            String relaunchLine;
            if (!rList.isEmpty()) {
                String output = IterableUtils.joinToString((Iterable) rList, ",", null, null, null, 62);
                relaunchLine = "\nrelaunch:" + output;
            } else {
                relaunchLine = "";
            }

            builder.append("\nowners:");
            builder.append(IterableUtils.joinToString((Iterable) sList, ",", null, null, null, 62));
            builder.append(pidLine);
            builder.append(relaunchLine);
        }

        String payload = builder.toString();

        FileIo.writeText(tmpFile, payload);

        // Renaming the finished temporary file over the target means a reader sees either the old
        // file or the complete new one. If the rename fails, the temporary file is deleted and the
        // failure is reported through ErrorReporter.
        if (tmpFile.renameTo(stateFile)) {
            return;
        }

        tmpFile.delete();

        ErrorReporter.report(HashHelper.concat("Failed to replace ", stateFile.getName()));
    }
}
