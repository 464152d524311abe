/*
 * Kotlin Function1 that dispatches on an int kind to one of many unrelated callbacks, each pairing
 * the stored target with the incoming event. Callers get back a value, a Boolean, or Unit.INSTANCE
 * depending on the branch. The target and event must have the types the chosen kind expects, or a
 * cast throws ClassCastException.
 */
package unnamed;

import android.content.IntentSender;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.view.View;

import com.canhub.cropper.CropImageActivity;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.fabric.mounting.MountItemDispatcher;
import com.facebook.react.fabric.mounting.mountitems.DispatchCommandMountItem;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.hotupdater.HotUpdaterModule;
import com.swmansion.enriched.markdown.MeasurementStore;

import expo.modules.location.records.LocationResponse;
import expo.modules.location.taskConsumers.LocationTaskConsumer;

import io.github.expo.modules.v2.converters.EnumConverter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction1 implements Function1 {

    public final int kind;
    public final Object target;

    public SwitchFunction1(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object event) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Formats a collection element, printing a reference to the collection itself as a
            // placeholder so that a collection containing itself does not recurse forever.
            case 0 -> {
                String text;
                if (event == (BaseCollection) target) {
                    text = "(this Collection)";
                } else {
                    text = String.valueOf(event);
                }

                return text;
            }
            case 1 -> {
                ((NestedWriter) target).writeEntry((String) IterableUtils.last(((NestedWriter) target).names), (Element) event);
                return Unit.INSTANCE;
            }
            // Builds "key=value" for a map entry, for example "a=1", and replaces the map itself
            // with the placeholder on either side.
            case 2 -> {
                Map.Entry entry = (Map.Entry) event;
                Object key = entry.getKey();
                String keyText;
                if (key == (BaseMap) target) {
                    keyText = "(this Map)";
                } else {
                    keyText = String.valueOf(key);
                }

                Object value = entry.getValue();
                return keyText + '=' + (value == (BaseMap) target ? "(this Map)" : value);
            }
            // Only below API 31 the continuation is rebuilt on a mutable copy of its values, with
            // the flag key set to the inverse of the toggle. An enabled toggle stores false. On
            // API 31 and above the continuation is returned unchanged.
            case 3 -> {
                ActionContinuation continuation = (ActionContinuation) event;
                if (Build.VERSION.SDK_INT < 31) {
                    LinkedHashMap values = MapUtils.toLinkedMap(Collections.unmodifiableMap(continuation.values));
                    continuation = new ActionContinuation(values);
                    Boolean disabled = !((FeatureToggle) target).enabled;
                    ParameterKey flagKey = ParameterKeys.flagKey;
                    values.get(flagKey);
                    values.put(flagKey, disabled);
                }

                return continuation;
            }
            case 4 -> {
                ((Integer) event).getClass();
                int spacing = DimensionDefaults.baseUnit;
                // Returns 1.4 times the border width plus twice the radius; for example width 2
                // and radius 3 give 2.8 + 6 = 8.8.
                return (float)1.4 * ((ComponentState) target).getBorderStyle().width + (float)2 * ((ComponentState) target).getBorderStyle().radius;
            }
            case 5 -> {
                // Identity comparison: the result is true only when the item's owner is this exact
                // target object.
                return ((OwnedItem) event).owner == (Owner) target ? true : false;
            }
            case 6 -> {
                ScannerController controller = (ScannerController) target;
                // The intent sender is stored before launching, so it is already set on the
                // controller when the launch runs. A launcher that was never set fails through
                // LateInit before any launch.
                controller.intentSender = (IntentSender) event;
                ActivityLauncher launcher = controller.documentScannerLauncher;
                if (launcher == null) {
                    LateInit.throwUninitialized("documentScannerLauncher");
                    throw null;
                }
                launcher.launch(new SenderRequest(), new ScanCallback(5, controller));
                return Unit.INSTANCE;
            }
            case 7 -> {
                // The array must have at least two elements, or indexing throws
                // ArrayIndexOutOfBoundsException. Any further elements are ignored.
                Object[] args = (Object[]) event;
                ((Function2) (PairCallback) target).invoke(args[0], args[1]);
                return Unit.INSTANCE;
            }
            case 8 -> {
                ActionListBuilder builder = (ActionListBuilder) event;
                // Adds the copy and document actions in that order, and tells them apart by the
                // ShareAction indices 0 and 1.
                builder.addAction(Icon2.COPY, ((ShareDialog) target).labels.copyLabel, new ShareAction((ShareDialog) target, 0));
                builder.addAction(Icon2.DOCUMENT, ((ShareDialog) target).labels.documentLabel, new ShareAction((ShareDialog) target, 1));
                return Unit.INSTANCE;
            }
            case 9 -> {
                int index = (Integer) event;
                // Maps a page index to the view id of the page at that position.
                return ((View) ((ComposePager) target).pageViews.get(index)).getId();
            }
            case 10 -> {
                // A null error means success and completes with null. A CancellationException
                // cancels, and any other error fails the callback with that error.
                Throwable error = (Throwable) event;
                if (error != null) {
                    if (error instanceof CancellationException) {
                        ((CompletableCallback) target).cancel();
                    } else {
                        ((CompletableCallback) target).fail(error);
                    }
                } else {
                    ((CompletableCallback) target).complete(null);
                }

                return Unit.INSTANCE;
            }
            case 11 -> {
                ResultEvent result = (ResultEvent) event;
                int cropCode = CropImageActivity.M0;
                ((CropImageActivity) target).x();
                return Unit.INSTANCE;
            }
            case 12 -> {
                // Returns the negation of IndexChecks.matches for the character at the given
                // index.
                return IndexChecks.matches(((Editable) target).charAt((Integer) event)) ^ true;
            }
            case 13 -> {
                return EnumConverter.a((EnumConverter) target, event);
            }
            case 14 -> {
                InputSession session = (InputSession) target;
                String text = (String) event;
                // Pending input is flushed before the text change is dispatched, so the event is
                // sent after it.
                session.flush();
                EventTarget sink = session.eventSink;
                View view = session.view;
                view.getId();
                EventDispatch.dispatch(sink, new TextChangeEvent(session.surfaceId, view.getId(), 0, text));
                return Unit.INSTANCE;
            }
            case 15 -> {
                int position = (Integer) event;
                ((ValueHolder) ((SheetView) target).callbacksHolder).getClass();
                SheetView.properties[0].getClass();
                // The callbacks are read on each call; if none are set, the position change is
                // dropped without any event.
                SheetCallbacks callbacks = (SheetCallbacks) ((ValueHolder) ((SheetView) target).callbacksHolder).value;
                if (callbacks != null) {
                    ((EventDispatcher) callbacks.dispatcher).e(new SheetEvent(ReactUtils.surfaceIdOf((ReactContext) callbacks.context), callbacks.viewTag, position, 1));
                }

                return Unit.INSTANCE;
            }
            case 16 -> {
                Descriptor other = (Descriptor) event;
                return other.equals((Descriptor) target);
            }
            // Prunes daily set-valued preferences to today. Each set containing today's date is
            // replaced by a set holding only that date, and each set without it is removed. For
            // example, two such entries with one containing today leave one entry and a count of
            // 1. A count of zero removes the count key entirely.
            case 17 -> {
                EditablePrefs prefs = (EditablePrefs) event;
                PrefKey countKey = DailyCounter.countKey;
                long count = 0L;
                for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    PrefKey key = (PrefKey) entry.getKey();
                    Set stamps = (Set) entry.getValue();
                    // Today's date is recomputed for each entry, so a run spanning midnight can
                    // compare different entries against different dates.
                    String today = ((DailyCounter) target).formatDate(System.currentTimeMillis());
                    if (!stamps.contains(today)) {
                        prefs.remove(key);
                        continue;
                    }
                    Object[] elements = {today};
                    HashSet kept = new HashSet<>(1);
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    if (!kept.add(element)) {
                        Checks.reportDuplicate(element, "duplicate element: ");
                        return null;
                    }
                    prefs.set(key, Collections.unmodifiableSet(kept));
                    count += 1L;
                }
                if (count == 0L) {
                    prefs.remove(countKey);
                } else {
                    prefs.set(countKey, count);
                }

                return null;
            }
            case 18 -> {
                ((DelegatingFunction) target).invoke(((DownloadProgress) event).progress);
                return Unit.INSTANCE;
            }
            case 19 -> {
                DownloadProgress progress = (DownloadProgress) event;
                // Progress is re-posted to the main looper through DispatchRunnable kind 20, so it
                // is handled on the main thread and not the caller's.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new DispatchRunnable((HotUpdaterModule) target, 20, progress));
                return Unit.INSTANCE;
            }
            case 20 -> {
                ReactContext context = (ReactContext) target;
                Reference reference = (WeakReference) event;
                ReactContext referenced = (ReactContext) reference.get();
                // True when the weak reference has been cleared or when it points to this same
                // context.
                return referenced == null || referenced == context ? true : false;
            }
            case 21 -> {
                FormatRequest request = (FormatRequest) event;
                // The formatter is looked up by the request's key each time; with no formatter for
                // that key the result is an empty string.
                ValueFormatter formatter = ((FormattedField) target).source.getFormatter().formatterFor(request.key);
                String formatted;
                if (formatter != null) {
                    formatted = formatter.format(request);
                } else {
                    formatted = "";
                }

                return formatted;
            }
            case 22 -> {
                Float rawValue = (Float) event;
                ((AnimatedValue) target).setValue(FloatMath.sanitize(rawValue));
                return Unit.INSTANCE;
            }
            case 23 -> {
                PendingResult pending = (PendingResult) target;
                Void ignored = (Void) event;
                return pending.result;
            }
            case 24 -> {
                LocationPromise promise = (LocationPromise) target;
                Location location = (Location) event;
                Unit unit;
                // A null location rejects the promise with NullResultException(22) and a non-null
                // one resolves it with a LocationResponse, so each call settles the promise
                // exactly once.
                if (location == null) {
                    promise.reject(new NullResultException(22));
                    unit = Unit.INSTANCE;
                } else {
                    promise.resolve(new LocationResponse(location));
                    unit = Unit.INSTANCE;
                }

                return unit;
            }
            case 25 -> {
                GeocodeResult result = (GeocodeResult) event;
                ((GeocoderModule) target).updateState(-1);
                return Unit.INSTANCE;
            }
            case 26 -> {
                return LocationTaskConsumer.e((LocationTaskConsumer) target, (Location) event);
            }
            case 27 -> {
                return ((IndexedSource) target).itemAt((Integer) event);
            }
            case 28 -> {
                HashMap measurements = (HashMap) target;
                Integer key = (Integer) event;
                ConcurrentHashMap store = MeasurementStore.a;
                // A key with no stored measurement yields 0.0f and not null.
                Float measured = (Float) measurements.get(key);
                return measured != null ? measured.floatValue() : 0.0F;
            }
            default -> {
                return MountItemDispatcher.a((MountItemDispatcher) target, (DispatchCommandMountItem) event);
            }
        }

    }
}
