/*
 * Single two-argument function whose behaviour is chosen by caseId. The cases cover string
 * joining, widget content rendering, contact name comparators, coroutine context folding, file
 * copying, ReadableMap lookups, hot-updater construction, crash-recovery queries, delayed
 * scheduling and style-state setters. invoke casts both arguments to the types the chosen case
 * expects, so a mismatched pair throws ClassCastException. Callers pick the case through the (int,
 * byte) constructor; the single-int constructor always fixes case 27.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.facebook.react.bridge.DynamicFromMap;
import com.facebook.react.bridge.ReadableMap;

import java.nio.file.CopyOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    /**
     * Selects the branch in invoke; it is fixed at construction, and any value above 28 or below 0
     * falls to the default branch.
     */
    public final int caseId;

    // Always selects the widget content case; the argument is not used.
    public DispatchFunction2(int ignored) {
        this.caseId = 27;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.caseId) {
            case 0:
                // Fold step that joins with a comma: an empty accumulator yields just the
                // element's text. For example, "" and x give "x", and "x" and y give "x, y".
                String accLog = (String) arg1;
                ModuleEvent logElement = (ModuleEvent) arg2;
                accLog.getClass();
                logElement.getClass();
                if (accLog.length() != 0) {
                    return accLog + ", " + logElement;
                }
                return logElement.toString();
            case 1:
                // Same joining as case 0 for modifier elements, but without the null checks.
                String accLog2 = (String) arg1;
                ModifierElement kv = (ModifierElement) arg2;
                if (accLog2.length() != 0) {
                    return accLog2 + ", " + kv;
                }
                return kv.toString();
            case 2:
                Composer zfVar = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                // When the low two bits of the changed flags equal 2 and the composer reports
                // skipping, the group is skipped. For example, flags 2 skips, while flags 3 or 0
                // takes the render path in the cases that have one.
                if ((flags & 3) == 2 && zfVar.getSkipping()) {
                    zfVar.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer zfVar2 = (Composer) arg1;
                int flags2 = ((Integer) arg2).intValue();
                if ((flags2 & 3) == 2 && zfVar2.getSkipping()) {
                    zfVar2.skipToGroupEnd();
                } else {
                    // Renders a bold (weight 700) 18sp text with a day/night colour pair; case 6
                    // builds the identical text.
                    long textSize = TextUnits.sp(18);
                    long colorResId = ColorValues.of(2570861635L);
                    long colorResId2 = ColorValues.of(2582375413L);
                    DayNightColors colors = new DayNightColors(colorResId, colorResId2);
                    TextWidget.render("\u21bb", null, new GlanceTextStyle(colors, new TextUnit(textSize), new FontWeightValue(700), new DefaultTextOption(), null, null, 104), 0, zfVar2, 6, 10);
                }
                return Unit.INSTANCE;
            case 4:
                Composer zfVar3 = (Composer) arg1;
                int flags3 = ((Integer) arg2).intValue();
                if ((flags3 & 3) == 2 && zfVar3.getSkipping()) {
                    zfVar3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer zfVar4 = (Composer) arg1;
                int flags4 = ((Integer) arg2).intValue();
                if ((flags4 & 3) == 2 && zfVar4.getSkipping()) {
                    zfVar4.skipToGroupEnd();
                } else {
                    // Shown as the widget body when no configuration is present, unless the group
                    // is skipped.
                    TextWidget.render("Widget not configured", null, null, 0, zfVar4, 6, 14);
                }
                return Unit.INSTANCE;
            case 6:
                Composer zfVar5 = (Composer) arg1;
                int flags5 = ((Integer) arg2).intValue();
                if ((flags5 & 3) == 2 && zfVar5.getSkipping()) {
                    zfVar5.skipToGroupEnd();
                } else {
                    long textSize3 = TextUnits.sp(18);
                    long colorResId5 = ColorValues.of(2570861635L);
                    long colorResId6 = ColorValues.of(2582375413L);
                    DayNightColors colors3 = new DayNightColors(colorResId5, colorResId6);
                    TextWidget.render("\u21bb", null, new GlanceTextStyle(colors3, new TextUnit(textSize3), new FontWeightValue(700), new DefaultTextOption(), null, null, 104), 0, zfVar5, 6, 10);
                }
                return Unit.INSTANCE;
            case 7:
                ContactRecord a = (ContactRecord) arg1;
                ContactRecord b = (ContactRecord) arg2;
                // Case-insensitive comparator on given name, falling back to display name and then
                // to "". For example, a with given name null and display name "Ann", against b
                // with given name "bob", compares "Ann" with "bob" and returns a negative value.
                String str = a.givenName;
                if (str == null) {
                    str = a.displayName;
                    if (str == null) {
                        str = "";
                    }
                }
                String string = b.givenName;
                if (string == null) {
                    String str2 = b.displayName;
                    String str3 = str2 != null ? str2 : "";
                    return Integer.valueOf(str.compareToIgnoreCase(str3));
                }
                return Integer.valueOf(str.compareToIgnoreCase(string));
            case 8:
                ContactRecord a2 = (ContactRecord) arg1;
                ContactRecord b2 = (ContactRecord) arg2;
                // Same fallback order as case 7, keyed on family name instead.
                String str4 = a2.familyName;
                if (str4 == null) {
                    str4 = a2.displayName;
                    if (str4 == null) {
                        str4 = "";
                    }
                }
                String string2 = b2.familyName;
                if (string2 == null) {
                    String str5 = b2.displayName;
                    String str6 = str5 != null ? str5 : "";
                    return Integer.valueOf(str4.compareToIgnoreCase(str6));
                }
                return Integer.valueOf(str4.compareToIgnoreCase(string2));
            case 9:
                ContinuationFrame acc = (ContinuationFrame) arg1;
                ModuleEvent element = (ModuleEvent) arg2;
                ContinuationFrame rVar = element;
                acc.getClass();
                rVar.getClass();
                // Context fold step: removing the element's key first means the new element
                // replaces any old one with that key. If nothing remains, the element alone is
                // returned. Otherwise any interceptor is pulled out and becomes the first argument
                // of the outermost frame. For example, acc = I + J with element E gives
                // CombinedFrame(I, CombinedFrame(E, J)).
                ContinuationFrame mq = acc.minusKey(element.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (mq != emptyContext) {
                    InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                    CoroutineContextHolder oqVar = (CoroutineContextHolder) mq.get(interceptorKey);
                    if (oqVar == null) {
                        rVar = new CombinedFrame(element, mq);
                    } else {
                        ContinuationFrame mq2 = mq.minusKey(interceptorKey);
                        if (mq2 == emptyContext) {
                            rVar = new CombinedFrame(oqVar, rVar);
                        } else {
                            rVar = new CombinedFrame(oqVar, new CombinedFrame(element, mq2));
                        }
                    }
                }
                return rVar;
            case 10:
                // Returns the accumulator unchanged; the element is only cast.
                Boolean boolCntns = (Boolean) arg1;
                boolCntns.booleanValue();
                ModuleEvent elementC = (ModuleEvent) arg2;
                return boolCntns;
            case 11:
                ContinuationFrame acc3 = (ContinuationFrame) arg1;
                ModuleEvent element3 = (ModuleEvent) arg2;
                // Cases 11 and 12 both fold by delegating to the context's own plus.
                return acc3.plus(element3);
            case 12:
                ContinuationFrame acc4 = (ContinuationFrame) arg1;
                ModuleEvent element2 = (ModuleEvent) arg2;
                return acc4.plus(element2);
            case 13:
                FileHandle src = (FileHandle) arg1;
                FileHandle dst = (FileHandle) arg2;
                src.getClass();
                dst.getClass();
                Path srcPath = ((LocalFileHandle) src).toPath();
                srcPath.getClass();
                Path dstPath = ((LocalFileHandle) dst).toPath();
                dstPath.getClass();
                // Both handles must be LocalFileHandle instances, otherwise the casts throw; an
                // existing target file is overwritten.
                FileCopier.copy(srcPath, dstPath, new CopyOption[]{StandardCopyOption.REPLACE_EXISTING});
                return Unit.INSTANCE;
            case 14:
                // Cases 14 to 21 forward the map and key to the DynamicFromMap static method
                // chosen for each case.
                return DynamicFromMap.b((ReadableMap) arg1, (String) arg2);
            case 15:
                return DynamicFromMap.g((ReadableMap) arg1, (String) arg2);
            case 16:
                return DynamicFromMap.c((ReadableMap) arg1, (String) arg2);
            case 17:
                return DynamicFromMap.f((ReadableMap) arg1, (String) arg2);
            case 18:
                return DynamicFromMap.d((ReadableMap) arg1, (String) arg2);
            case 19:
                return DynamicFromMap.e((ReadableMap) arg1, (String) arg2);
            case 20:
                return DynamicFromMap.a((ReadableMap) arg1, (String) arg2);
            case 21:
                return DynamicFromMap.h((ReadableMap) arg1, (String) arg2);
            case 22:
                Context context = (Context) arg1;
                HotUpdaterConfig bundleController = (HotUpdaterConfig) arg2;
                context.getClass();
                bundleController.getClass();
                // Argument order is swapped here: the config comes first for the constructor, the
                // context second.
                return new HotUpdaterImpl(bundleController, context);
            case 23:
                String reactInstanceKey = (String) arg1;
                String bundlePath = (String) arg2;
                reactInstanceKey.getClass();
                // Defaults to true: the answer is false only when a recovery instance is
                // registered for the key, has a watched path, and isSameBundlePath rejects the
                // given path. The watched path is read under that instance's lock.
                boolean sameBundle = true;
                CrashRecovery2 cr = (CrashRecovery2) CrashRecovery2.INSTANCES.get(reactInstanceKey);
                if (cr != null) {
                    synchronized (cr.lock) {
                        String realWatchedBundlePath = cr.watchedBundlePath;
                        if (realWatchedBundlePath != null) {
                            sameBundle = CrashRecovery.isSameBundlePath(bundlePath, realWatchedBundlePath);
                        }
                    }
                }
                return Boolean.valueOf(sameBundle);
            case 24:
                String reactInstanceKey2 = (String) arg1;
                reactInstanceKey2.getClass();
                CrashRecovery companion = CrashRecovery2.companion;
                return CrashRecovery.isCurrentRuntime(arg2, reactInstanceKey2);
            case 25:
                String callerReactInstanceKey = (String) arg1;
                Long safeLoadStartTime = (Long) arg2;
                safeLoadStartTime.longValue();
                callerReactInstanceKey.getClass();
                CrashRecovery2 cr2 = (CrashRecovery2) CrashRecovery2.INSTANCES.get(callerReactInstanceKey);
                // With no recovery instance registered for the caller's key, the start time is
                // dropped.
                if (cr2 != null) {
                    cr2.recordSafeLoadStart(safeLoadStartTime);
                }
                return Unit.INSTANCE;
            case 26:
                long delayMs = ((Long) arg1).longValue();
                Runnable r = (Runnable) arg2;
                r.getClass();
                ((ScheduledExecutorService) CrashRecovery2.scheduler.getValue()).schedule(r, delayMs, TimeUnit.MILLISECONDS);
                return Unit.INSTANCE;
            case 27:
                Composer zfVar6 = (Composer) arg1;
                ((Integer) arg2).getClass();
                WidgetRoot.content(zfVar6, ChangedFlags.update(1));
                return Unit.INSTANCE;
            case 28:
                StyleState state = (StyleState) arg1;
                // Cases 28 and the default assign the second argument into the style state and
                // return Unit.
                state.style = (StyleSpec) arg2;
                return Unit.INSTANCE;
            default:
                StyleState state2 = (StyleState) arg1;
                state2.modifier = (ComposeModifier) arg2;
                return Unit.INSTANCE;
        }
    }

    /**
     * The byte argument only separates this constructor from the one that ignores its int.
     */
    public DispatchFunction2(int caseId, byte marker) {
        this.caseId = caseId;
    }
}
