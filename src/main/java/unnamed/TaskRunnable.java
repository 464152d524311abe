/*
 * Packs a deferred action into one Runnable: an integer tag picks the action, and four Object
 * slots hold its arguments, which run casts to the types that action needs. Most tags forward
 * straight to a static or callback method covering camera capture, date and time pickers, the
 * image store and pseudo-selectors. Tags 8, 9 and 10 carry their own logic: clicking a year view
 * in a dialog, attaching work items to a record before processing, and releasing a preview
 * surface. Callers must fill the slots in the order the chosen tag reads them, or run fails with
 * ClassCastException.
 */
package unnamed;

import android.app.Dialog;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import androidx.work.impl.WorkDatabase;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.modules.camera.ImageStoreManager;
import com.reactcommunity.rndatetimepicker.DatePickerModule;
import com.reactcommunity.rndatetimepicker.MaterialDatePickerModule;
import com.reactcommunity.rndatetimepicker.MaterialTimePickerModule;
import com.reactcommunity.rndatetimepicker.TimePickerModule;
import com.swmansion.reanimated.pseudoSelectors.PseudoSelectorManager;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run; values above 10 reach the time-picker default.
     */
    public final int tag;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * General form with the tag passed last; the slot order must match the casts in that tag's
     * branch of run.
     */
    public TaskRunnable(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.tag = i;
        this.primary = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
    }

    public TaskRunnable(ConfigHolder configHolder, String str, Double d, Double d2, Boolean bool) {
        this.tag = 3;
        this.primary = str;
        this.secondary = d;
        this.tertiary = d2;
        this.quaternary = bool;
    }

    /**
     * Fixes tag 8 and stores the dialog, calendar, registry and owner in the slots that case 8
     * reads. The ViewFinder argument is not stored, because the branch calls ViewFinder.find
     * statically.
     */
    public TaskRunnable(DialogHolder dialogHolder, CalendarHolder calendarHolder, ViewFinder viewFinder, ObserverRegistry observerRegistry, ObserverOwner observerOwner) {
        this.tag = 8;
        this.primary = dialogHolder;
        this.secondary = calendarHolder;
        this.tertiary = observerRegistry;
        this.quaternary = observerOwner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.tag;
        switch (i) {
            // Tags 0 and 1 forward a camera capture result or failure to the callback wrapped by
            // the holder in the first slot.
            case 0:
                ((CaptureCallbackHolder) this.primary).callback.onCaptureCompleted((CameraCaptureSession) this.secondary, (CaptureRequest) this.tertiary, (TotalCaptureResult) this.quaternary);
                break;
            case 1:
                ((CaptureCallbackHolder) this.primary).callback.onCaptureFailed((CameraCaptureSession) this.secondary, (CaptureRequest) this.tertiary, (CaptureFailure) this.quaternary);
                break;
            case 2:
                DatePickerModule.a((DatePickerModule) this.primary, (PickerRequest) this.secondary, (ReadableMap) this.tertiary, (Promise) this.quaternary);
                break;
            case 3:
                throw null;
            case 4:
                ImageStoreManager.a((ImageStoreManager) this.primary, (String) this.secondary, (Callback) this.tertiary, (Callback) this.quaternary);
                break;
            case 5:
                MaterialDatePickerModule.a((ReadableMap) this.primary, (Promise) this.secondary, (PickerCallback) this.tertiary, (MaterialDatePickerModule) this.quaternary);
                break;
            case 6:
                MaterialTimePickerModule.a((ReadableMap) this.primary, (Promise) this.secondary, (PickerCallback) this.tertiary, (MaterialTimePickerModule) this.quaternary);
                break;
            case 7:
                PseudoSelectorManager.g((Map) this.primary, (View) this.secondary, (PseudoSelectorManager) this.tertiary, (View) this.quaternary);
                break;
            case 8:
                // Nothing happens if the dialog, its window or its decor view is missing.
                DialogBase dialogBase = (DialogHolder) this.primary;
                Object obj = this.secondary;
                Dialog dialog = dialogBase.dialog;
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    View decorView = window == null ? null : window.getDecorView();
                    if (decorView != null) {
                        // Calendar.get(1) reads the YEAR field, so the search looks for a view
                        // matched against the calendar's year as decimal text.
                        View viewFind = ViewFinder.find(decorView, new MatcherFunction(String.valueOf(((Calendar) ((CalendarHolder) obj).value).get(1)), 3));
                        if (viewFind == null) {
                            // No matching year view: detach every observer bound to the owner
                            ObserverRegistry observerRegistry = (ObserverRegistry) this.tertiary;
                            ObserverOwner observerOwner = (ObserverOwner) this.quaternary;
                            // The registry's main-thread check runs before any observer is
                            // removed.
                            ObserverRegistry.assertMainThread("removeObservers");
                            Iterator iterator = observerRegistry.observers.iterator();
                            while (true) {
                                ObserverIterator observerIterator = (ObserverIterator) iterator;
                                if (!observerIterator.hasNext()) {
                                    break;
                                }
                                Map.Entry entry = (Map.Entry) observerIterator.next();
                                // Only observers bound to this owner are removed; observers bound
                                // to other owners stay registered.
                                if (((ObserverBinding) entry.getValue()).isAttachedTo(observerOwner)) {
                                    observerRegistry.removeObserver((ValueObserver) entry.getKey());
                                }
                            }
                        } else {
                            // A matching view is clicked as if by the user, and no observers are
                            // removed on this path.
                            viewFind.performClick();
                        }
                    }
                }
                break;
            case 9:
                List list = (List) this.primary;
                WorkRecord workRecord = (WorkRecord) this.secondary;
                WorkSchedulers workSchedulers = (WorkSchedulers) this.tertiary;
                WorkDatabase workDatabase = (WorkDatabase) this.quaternary;
                // The record id is attached to each work item first, so WorkerUtils.process
                // receives items that are already linked to that record.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    ((WorkItem) next).attach(workRecord.id);
                }
                WorkerUtils.process(workSchedulers, workDatabase, list);
                break;
            case 10:
                TextureHolder textureHolder = (TextureHolder) this.primary;
                Surface surface = (Surface) this.secondary;
                SurfaceFuture surfaceFuture = (SurfaceFuture) this.tertiary;
                SurfaceRequestInfo surfaceRequestInfo = (SurfaceRequestInfo) this.quaternary;
                DebugLog.debug("TextureViewImpl", "Safe to release surface.");
                // The encoder is finished and then cleared, so a later release does not finish it
                // again.
                EncoderTask encoderTask = textureHolder.encoder;
                if (encoderTask != null) {
                    encoderTask.finish();
                    textureHolder.encoder = null;
                }
                surface.release();
                // Each field is cleared only while it still points at this request's future or
                // info, so a newer request set on the holder in the meantime is left intact.
                if (textureHolder.surfaceFuture == surfaceFuture) {
                    textureHolder.surfaceFuture = null;
                }
                if (textureHolder.requestInfo == surfaceRequestInfo) {
                    textureHolder.requestInfo = null;
                }
                break;
            default:
                // The default case forwards to the time-picker handler with the module, request,
                // options and promise slots.
                TimePickerModule.a((TimePickerModule) this.primary, (PickerRequest) this.secondary, (ReadableMap) this.tertiary, (Promise) this.quaternary);
                break;
        }
    }
}
