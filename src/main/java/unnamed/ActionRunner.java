/*
 * Packs many small deferred actions into one Factory: each instance captures a receiver, an
 * argument and an integer kind, and invoke() switches on the kind, casts the two captured objects
 * to the types that branch expects and runs its work. The branches range from listener dispatch,
 * activity gating and camera-callback removal to image decoding, slot-table search, editor-state
 * restore, record-field discovery, JSON alternate-name maps, media-track registration and
 * video-quality checks. Instances hold no mutable state of their own; any shared state lives in
 * the receiver or argument. Every throwable raised inside a branch, checked or not, leaves
 * invoke() through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.hardware.camera2.CameraManager;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.facebook.react.views.modal.ReactModalHostManager;
import com.hotupdater.HotUpdaterModule;

import expo.modules.camera.ExpoCameraView;
import expo.modules.interfaces.imageloader.ImageLoaderInterface;
import expo.modules.kotlin.records.Field;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs one of several deferred actions, selected by {@link #kind}, on a captured receiver and argument.
 */
public final class ActionRunner implements Factory {
    /**
     * Selects the branch of invoke(); values 0 to 28 have their own case and any other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch; a receiver or argument that does not match the kind
     * raises ClassCastException out of invoke().
     */
    public final Object receiver;
    public final Object argument;

    /**
     * The parameter order is receiver, kind, argument, which differs from the field order, so
     * callers must pass the kind second.
     */
    public ActionRunner(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Case 25: copies the callbacks registered under the event's key while holding the registry's
     * monitor, then calls each one with the event after releasing it, so a callback may register
     * or unregister listeners without changing the list being walked. A key with no entry yields
     * the empty list and nothing is called.
     */
    private final Object notifyListeners() {
        ListenerRegistry registry = (ListenerRegistry) receiver;
        ListenerEvent event = (ListenerEvent) argument;
        List list;
        synchronized (registry) {
            Map map = (Map) registry.listeners.get(event.key);
            Collection collection;
            if (map != null && (collection = map.values()) != null) {
                list = CollectionsKt.toList((Iterable) collection);
            } else {
                list = null;
            }
            if (list == null) {
                list = EmptyListValue.INSTANCE;
            }
        }
        for (Function1 function : (List<Function1>) list) {
            function.invoke(event);
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the branch chosen by kind and returns its result, which is Unit.INSTANCE for branches
     * that only have side effects.
     */
    @Override
    public final Object invoke() {
        // Wraps every branch so that checked exceptions, such as those from getBitmap or
        // Future.get, escape through sneakyThrow without a throws clause.
        try {
            // Shared locals: active is read as false by case 13 and set by case 14, same is case
            // 23's answer when no tracker is given, and result is the null returned by cases 11,
            // 17 and 21 when they find nothing.
            boolean active = false;
            boolean same = true;
            SlotLocation location = null;
            Object result = null;
            switch (kind) {
                // Case 0 forwards the captured callback result to the captured function.
                case 0:
                    {
                        ((Function1) receiver).invoke((CallbackResult) argument);
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        // Case 1 runs a pending action once an accepted activity is seen;
                        // beforeCheck runs on every call, before the lock is taken and even when
                        // nothing is pending.
                        ActivityGate tracker = (ActivityGate) receiver;
                        Activity activity = (Activity) argument;
                        tracker.beforeCheck.invoke();
                        check: {
                            Factory pending;
                            synchronized (tracker) {
                                // The action fires only if one is pending, the activity is already
                                // tracked and the filter accepts it; otherwise the labelled break
                                // skips straight to the return.
                                if (tracker.pendingAction == null || !tracker.activities.contains(activity)
                                        || !(Boolean) tracker.activityFilter.invoke(activity)) {
                                    break check;
                                }
                                // release() and clearing pendingAction happen under the same lock
                                // as the check, so two concurrent calls cannot both take the same
                                // action.
                                tracker.release();
                                pending = tracker.pendingAction;
                                tracker.pendingAction = null;
                            }
                            // The action is invoked outside the lock, so it can call back into the
                            // tracker without the monitor being held.
                            if (pending != null) {
                                pending.invoke();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 2:
                    {
                        CameraController controller = (CameraController) receiver;
                        WeakReference reference = (WeakReference) argument;
                        // Case 2 only builds a CameraControllerRef from the controller and the
                        // weak reference; no camera call happens here.
                        return new CameraControllerRef(controller, reference);
                    }
                // Cases 3 to 5 each remove a previously registered availability callback from a
                // CameraManager, taken directly from the receiver or, in case 4, from the
                // monitor's field.
                case 3:
                    ((CameraManager) receiver).unregisterAvailabilityCallback((AvailabilityCallback) argument);
                    return Unit.INSTANCE;
                case 4:
                    {
                        CameraMonitor monitor = (CameraMonitor) receiver;
                        CameraAvailabilityListener listener = (CameraAvailabilityListener) argument;
                        monitor.cameraManager.unregisterAvailabilityCallback(listener);
                        return Unit.INSTANCE;
                    }
                case 5:
                    ((CameraManager) receiver).unregisterAvailabilityCallback((CameraAvailabilityListener) argument);
                    return Unit.INSTANCE;
                case 6:
                    {
                        // Case 6 drops every listener registered for the given class in one step
                        // by removing that class's map entry.
                        CancelListener listener = (CancelListener) receiver;
                        Class type = (Class) argument;
                        ((LinkedHashMap) listener.listenersByClass).remove(type);
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        Context context = (Context) receiver;
                        Uri uri = (Uri) argument;
                        ContentResolver contentResolver = context.getContentResolver();
                        Bitmap bitmap;
                        // ImageDecoder exists only from API 28, so older devices fall back to the
                        // MediaStore helper; both read the image through the context's content
                        // resolver and return the decoded bitmap.
                        if (Build.VERSION.SDK_INT < 28) {
                            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                        } else {
                            ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, uri);
                            bitmap = ImageDecoder.decodeBitmap(source);
                        }
                        return bitmap;
                    }
                case 8:
                    {
                        // Case 8 locates the target object in the composer's slot table and
                        // returns the entries collected from that position plus the composer's
                        // pending entries, or an empty list when slots are unavailable or the
                        // target is absent.
                        CompositionLookup lookup = (CompositionLookup) receiver;
                        Object target = argument;
                        Composer composer = lookup.composer;
                        SlotTable table = composer.slotTable;
                        Object collected = EmptyListValue.INSTANCE;
                        if (composer.slotsAvailable) {
                            SlotReader reader = table.openReader();
                            try {
                                // Finds the first group whose aux value or one of whose slots holds the target.
                                search:
                                for (int group = 0; group < table.groupsSize; group++) {
                                    // An aux value matches when it is the target itself, compared
                                    // by reference, or a WrappedValue whose value is the target;
                                    // the slot index is then left null.
                                    if (reader.hasAux(group)) {
                                        Object candidate = reader.auxAt(group);
                                        if (candidate != target) {
                                            WrappedValue wrapped;
                                            if (candidate instanceof WrappedValue) {
                                                wrapped = (WrappedValue) candidate;
                                            } else {
                                                wrapped = null;
                                            }
                                            if ((wrapped != null ? wrapped.value : null) == target) {
                                                location = new SlotLocation(group, null);
                                                break search;
                                            }
                                        } else {
                                            location = new SlotLocation(group, null);
                                            break search;
                                        }
                                    }
                                    int[] groups = reader.groups;
                                    // The group's slot count is the next group's slot start, read
                                    // from entry 4 of its five-int record, minus this group's
                                    // start; the last group uses the reader's total slot count
                                    // instead. For example, starts of 10 and 13 give slots 0 to 2.
                                    int slotStart = GroupLayout.slotStart(groups, group);
                                    int next = group + 1;
                                    int slotCount = (next < reader.groupCount ? groups[next * 5 + 4] : reader.slotCount)
                                            - slotStart;
                                    // Slots use the same identity-or-wrapped test; the first hit
                                    // records both the group and the slot index and ends the whole
                                    // search.
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        Object candidate = reader.slotAt(group, slot);
                                        if (candidate != target) {
                                            WrappedValue wrapped;
                                            if (candidate instanceof WrappedValue) {
                                                wrapped = (WrappedValue) candidate;
                                            } else {
                                                wrapped = null;
                                            }
                                            if ((wrapped != null ? wrapped.value : null) != target) {
                                                continue;
                                            }
                                        }
                                        Integer slotIndex = slot;
                                        location = new SlotLocation(group, slotIndex);
                                        break search;
                                    }
                                }
                            } finally {
                                // The reader is closed in finally even when the search throws, and
                                // before a second reader is opened.
                                reader.close();
                            }
                            result = location;
                            if (result != null) {
                                int group = location.group;
                                Integer slot = location.slot;
                                // slotsAvailable is checked again before reopening the table; if
                                // it is false here, only the pending entries are returned.
                                if (composer.slotsAvailable) {
                                    SlotReader slotReader = table.openReader();
                                    try {
                                        collected = SlotCollector.collectFrom(slotReader, group, slot);
                                    } finally {
                                        slotReader.close();
                                    }
                                }
                                // Pending entries are appended after the collected ones, and only
                                // when a location was found.
                                collected = CollectionsKt.plus((Collection) collected,
                                        (Iterable) composer.pendingEntries());
                            }
                        }
                        return collected;
                    }
                case 9:
                    {
                        // Case 9 loads a bitmap for the URI through the app context's ImageLoader
                        // module, blocking until the load finishes.
                        ModuleHolder holder = (ModuleHolder) receiver;
                        Uri uri = (Uri) argument;
                        Object module = ((ModuleBase) holder.module).getAppContext().registry.modules
                                .get(ImageLoaderInterface.class);
                        ImageLoaderInterface imageLoader = (ImageLoaderInterface) (!(module instanceof ImageLoaderInterface)
                                ? null
                                : module);
                        // A registered object that does not implement ImageLoaderInterface is
                        // treated the same as a missing one.
                        if (imageLoader == null) {
                            throw new ModuleNotFoundException(
                                    "Module 'ImageLoader' not found. Are you sure all modules are linked correctly?",
                                    (Throwable) null);
                        }
                        String url = uri.toString();
                        BitmapFuture future = imageLoader.c(url);
                        try {
                            // get() blocks the calling thread; an InterruptedException escapes
                            // unchanged through sneakyThrow.
                            return (Bitmap) future.get();
                        } catch (ExecutionException e) {
                            // Load failures are rethrown as ImageLoadException, with the file
                            // derived from the URI and the original exception as the cause.
                            File file = UriFiles.toFile(uri);
                            throw new ImageLoadException(file, e);
                        }
                    }
                case 10:
                    {
                        // Case 10 restores a saved editor state: highlights and recent insertions
                        // are rebuilt from the state, the text is replaced and the cursor is
                        // placed at its end.
                        StylingEditText editText = (StylingEditText) receiver;
                        EditorState state = (EditorState) argument;
                        HighlightStore highlightStore = editText.highlightStore;
                        highlightStore.items.clear();
                        List highlights = state.highlights;
                        ArrayList items = highlightStore.items;
                        items.clear();
                        // Each saved highlight is mapped into the store's item type before being
                        // added, replacing the previous items.
                        items.addAll((Collection) ListTransforms.mapAll((Iterable) highlights, new ListMapper(24)));
                        RecentInsertions recents = editText.recentInsertions;
                        List insertions = state.recentInsertions;
                        ArrayList recentItems = recents.items;
                        recentItems.clear();
                        recentItems.addAll((Collection) ListTransforms.mapAll((Iterable) insertions, new ListMapper(11)));
                        // Listeners of the recent-insertion list are notified once, after the
                        // whole list has been replaced.
                        recents.notifyChanged();
                        editText.setText(state.text);
                        CharSequence text = editText.getText();
                        // Places the cursor after the last character, or at 0 when getText()
                        // returns null.
                        editText.setSelection(text != null ? text.length() : 0);
                        editText.cursorShift = 0;
                        // Highlights and formatting are applied after setText, so they operate on
                        // the restored text and not the old one.
                        editText.applyHighlights();
                        editText.applyFormatting();
                        Editable editable = editText.getText();
                        String content;
                        if (editable == null || (content = editable.toString()) == null) {
                            content = "";
                        }
                        // lastText records the text as it stands after formatting, and stores null
                        // text as the empty string.
                        editText.lastText = content;
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        Cursor cursor = (Cursor) receiver;
                        ResolverProvider provider = (ResolverProvider) argument;
                        // Case 11 reads one row per call: it advances the cursor and converts the
                        // row using the provider's columns, returning null once the cursor is past
                        // the last row.
                        return cursor.moveToNext() ? CursorRows.readRow(cursor, ResolverProvider.columnsOf(provider))
                                : result;
                    }
                case 12:
                    return ExpoCameraView.d((CameraController) receiver, (ExpoCameraView) argument);
                case 13:
                    {
                        // Case 13 replaces the stored bundle state when the given bundle is the
                        // staged, not yet verified one.
                        HotUpdaterImpl updater = (HotUpdaterImpl) receiver;
                        BundleInfo info = (BundleInfo) argument;
                        BundleStorage storage = updater.bundleStorage;
                        String bundleId = info.bundleId;
                        // The read, the check and the write all happen under storage.lock, so no
                        // other holder of that lock can change the state in between.
                        synchronized (storage.lock) {
                            BundleState state = storage.currentState();
                            // The state qualifies only when it exists, has a staged bundle with a
                            // non-null id, is not verified, and that id equals the given bundleId;
                            // active is still false here, so the conditional reduces to the staged
                            // test. Any other state is left as it is.
                            if (state != null && ((state.hasStaged && state.stagedBundleId != null ? true : active)
                                    && !state.verified && StringUtils.areEqual(state.stagedBundleId, bundleId))) {
                                // copy$default builds the replacement from the current state, and
                                // the trailing bit mask tells which of the listed arguments are
                                // defaults to keep from the original.
                                storage.setState(BundleState.copy$default(state, null, null, null, null, null, null,
                                        null, false, true, null, null, 0L, 7679));
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 14:
                    {
                        // Case 14 answers whether any activity counts as present. The answer is
                        // true at once when the condition factory says so; otherwise it is true if
                        // any foreground activity exists or any tracked or React-context activity
                        // passes the filter.
                        Factory condition = (Factory) receiver;
                        ActivityRegistry registry = (ActivityRegistry) argument;
                        if (!(Boolean) condition.invoke()) {
                            Set known = registry.knownActivities;
                            List foreground;
                            List tracked;
                            // Both sets are copied while holding the known set's monitor, then
                            // used outside it.
                            synchronized (known) {
                                Set foregroundSet = registry.foregroundActivities;
                                foreground = CollectionsKt.toList((Iterable) foregroundSet);
                                Set knownSet = registry.knownActivities;
                                tracked = CollectionsKt.toList((Iterable) knownSet);
                            }
                            ArrayList contextActivities;
                            // Context references are walked under their own list's monitor;
                            // contexts already collected and contexts without a current activity
                            // are skipped.
                            synchronized (registry.contextRefs) {
                                ArrayList refs = registry.contextRefs;
                                contextActivities = new ArrayList<>();
                                for (WeakReference reference : (ArrayList<WeakReference>) refs) {
                                    ReactContext context = (ReactContext) reference.get();
                                    Activity currentActivity;
                                    if (context != null) {
                                        currentActivity = context.getCurrentActivity();
                                    } else {
                                        currentActivity = null;
                                    }
                                    if (currentActivity != null) {
                                        contextActivities.add(currentActivity);
                                    }
                                }
                            }
                            Collection collection = (Collection) foreground;
                            // The filter is applied to tracked and context activities only, and
                            // foreground activities count without it. For example, one foreground
                            // activity and no accepted ones still yields true.
                            ArrayList candidates = ListTransforms.plus((Collection) tracked, contextActivities);
                            Function1 filter = registry.activityFilter;
                            ArrayList accepted = new ArrayList<>();
                            for (Object candidate : candidates) {
                                if ((Boolean) filter.invoke(candidate)) {
                                    accepted.add(candidate);
                                }
                            }
                            // De-duplicating does not affect the emptiness test: the result is
                            // true exactly when the foreground list or the accepted list is
                            // non-empty.
                            if (!((Collection) CollectionsKt.toList(
                                    CollectionsKt.toSet(CollectionsKt.plus(collection, accepted)))).isEmpty()) {
                                active = true;
                            }
                        } else {
                            active = true;
                        }
                        return active;
                    }
                case 15:
                    {
                        HotUpdaterModule module = (HotUpdaterModule) receiver;
                        String value = (String) argument;
                        return module.runtimeInstance.b(value);
                    }
                case 16:
                    {
                        // Case 16 launches a coroutine in the scope for the payload and returns
                        // without waiting for it.
                        CoroutineScope scope = (CoroutineScope) receiver;
                        RequestPayload payload = (RequestPayload) argument;
                        CoroutineBuilders.launch(scope, null, null, new SuspendAction(payload, null, 17), 3);
                        return Unit.INSTANCE;
                    }
                case 17:
                    {
                        // Case 17 lists the record properties of an introspectable type; only
                        // properties carrying a Field annotation are kept, in the order of the
                        // definition's properties array.
                        ConverterBase converter = (RecordConverter) receiver;
                        ConverterProvider provider = (ConverterProvider) argument;
                        ClassDefinition definition = ((ErrorInfo) converter.typeInfo).type.introspection();
                        if (definition != null) {
                            PropertyDefinition[] properties = definition.properties;
                            ArrayList list = new ArrayList<>();
                            for (PropertyDefinition property : properties) {
                                AnnotationSpec[] annotations = property.annotations;
                                String name = property.name;
                                int length = annotations.length;
                                int i = 0;
                                AnnotationSpec fieldAnnotation;
                                // Finds the first Field annotation on the property, or null if
                                // there is none.
                                while (true) {
                                    if (i >= length) {
                                        fieldAnnotation = null;
                                        break;
                                    }
                                    fieldAnnotation = annotations[i];
                                    if (((Class) fieldAnnotation.annotationClass).equals(Field.class)) {
                                        break;
                                    }
                                    i++;
                                }
                                RecordProperty recordProperty;
                                if (fieldAnnotation != null) {
                                    // The key comes from the annotation's key value and falls back
                                    // to the property name both when that entry is absent and when
                                    // it is empty. For example, key "" on a property named age
                                    // gives age.
                                    Object orDefault = ((Map) fieldAnnotation.values).getOrDefault("key", name);
                                    String key = (String) orDefault;
                                    String resolvedKey = key.length() == 0 ? name : key;
                                    AnnotationSpec[] allAnnotations = property.annotations;
                                    int count = allAnnotations.length;
                                    int j = 0;
                                    boolean required;
                                    // required is true when any annotation on the property is
                                    // RequiredField, whatever its position.
                                    while (true) {
                                        if (j >= count) {
                                            required = false;
                                            break;
                                        }
                                        if (((Class) allAnnotations[j].annotationClass).equals(RequiredField.class)) {
                                            required = true;
                                            break;
                                        }
                                        j++;
                                    }
                                    TypeToken token = TypeTokens.of(property.type);
                                    ServiceProvider2 serviceProvider = new ServiceProvider2(22);
                                    ErrorInfo info = new ErrorInfo(token, serviceProvider);
                                    SwitchFunctionAdapter setter;
                                    // The setter is a two-argument adapter over the property's
                                    // set(Object, Object) method.
                                    TypeIntrinsics.ensureArity(2, setter = new SwitchFunctionAdapter(2, property,
                                            PropertyDefinition.class, "set",
                                            "set(Ljava/lang/Object;Ljava/lang/Object;)V", 0, 7));
                                    // The converter is looked up from the provider for each
                                    // property, keyed by the type info built from the property's
                                    // type.
                                    TypeConverter typeConverter = provider.converterFor(info);
                                    recordProperty = new RecordProperty(resolvedKey, info, setter, typeConverter,
                                            required);
                                } else {
                                    recordProperty = null;
                                }
                                if (recordProperty != null) {
                                    list.add(recordProperty);
                                }
                            }
                            result = list;
                        } else {
                            // Without introspection data the error is reported, and if reportError
                            // returns, result stays null.
                            AppLogger.reportError(
                                    "Introspectable data is required for IntrospectableRecordConversionStrategy");
                        }
                        return result;
                    }
                case 18:
                    {
                        // Case 18 builds a map from each alternative name given by an
                        // AlternateNames annotation to the index of the element that declares it.
                        DescriptorType descriptor = (DescriptorType) receiver;
                        JsonFormat format = (JsonFormat) argument;
                        Map map = new LinkedHashMap<>();
                        JsonConfig configuration = format.configuration;
                        NamingChecks.validate(format, descriptor);
                        int count = descriptor.elementsCount();
                        for (int i = 0; i < count; i++) {
                            Iterable annotations = (Iterable) descriptor.elementAnnotations(i);
                            ArrayList list = new ArrayList<>();
                            for (Object annotation : annotations) {
                                if (annotation instanceof AlternateNames) {
                                    list.add(annotation);
                                }
                            }
                            // Only the first AlternateNames annotation on an element is used; any
                            // others are ignored.
                            AlternateNames alternateNames = (AlternateNames) CollectionsKt.firstOrNull(list);
                            if (alternateNames != null) {
                                String[] names = alternateNames.names();
                                if (names != null) {
                                    for (String name : names) {
                                        String target;
                                        if (StringUtils.areEqual(descriptor.kind(), SerialKinds.ENUM)) {
                                            target = "enum value";
                                        } else {
                                            target = "property";
                                        }
                                        // A name already in the map, whether it came from another
                                        // element or is repeated within this one, throws with both
                                        // element names; enum descriptors word them as enum
                                        // values. For example, if elements 0 and 2 both list id,
                                        // the message names element 2 as the newcomer and element
                                        // 0 as the owner.
                                        if (map.containsKey(name)) {
                                            String message = "The suggested name '" + name + "' for " + target + " "
                                                    + descriptor.elementName(i) + " is already one of the names for "
                                                    + target + " "
                                                    + descriptor.elementName(((Number) MapUtils.getValue(map, name))
                                                            .intValue())
                                                    + " in " + descriptor;
                                            throw new JsonNameConflictException(message);
                                        }
                                        map.put(name, i);
                                    }
                                }
                            }
                        }
                        // An empty map is replaced by the shared empty value, so callers get that
                        // instance when no element has alternative names.
                        return map.isEmpty() ? EmptyMapValue.INSTANCE : map;
                    }
                case 19:
                    {
                        // Case 19 counts down a shared one-element counter and invalidates the
                        // view only when it reaches zero or below. For example, starting at 2, the
                        // first call leaves 1 and the second call invalidates.
                        int[] pending = (int[]) receiver;
                        View view = (TextView) argument;
                        if (--pending[0] <= 0) {
                            view.invalidate();
                        }
                        return Unit.INSTANCE;
                    }
                case 20:
                    {
                        LoaderConfig config = (LoaderConfig) receiver;
                        Context context = (Context) argument;
                        // Case 20 pairs the loader configuration with a context in a new loader.
                        return new ContextBoundLoader(config, context);
                    }
                case 21:
                    {
                        // Case 21 adds a media track for the format to the encoder and returns its
                        // id, or returns null when a MuxerException is reported.
                        CodecContext codecContext = (CodecContext) receiver;
                        MediaFormat format = (MediaFormat) argument;
                        CodecState state = (CodecState) codecContext.state;
                        Encoder encoder = (Encoder) state.muxer;
                        // The not-closed check runs before anything on the encoder changes.
                        Preconditions.checkState(!state.closed);
                        int trackId;
                        try {
                            if (false) {
                                throw (MuxerException) null;
                            }
                            // The float default is returned when the format has no capture-rate,
                            // and comparing against it detects that absence, so a missing rate
                            // adds no metadata.
                            float captureRate = MediaFormats.getFloat(format, "capture-rate", -3.4028235E38F);
                            if (captureRate != -3.4028235E38F) {
                                HashMap keys = MetadataKeys.registry;
                                int floatToIntBits = Float.floatToIntBits(captureRate);
                                // The rate is stored as its IEEE 754 bits, most significant byte
                                // first; 30.0f gives 0x41, 0xF0, 0x00, 0x00.
                                byte[] bytes = {(byte) (floatToIntBits >> 24), (byte) (floatToIntBits >> 16),
                                        (byte) (floatToIntBits >> 8), (byte) floatToIntBits};
                                encoder.addMetadata(new MetadataEntry("com.android.capture.fps", bytes, 23));
                            }
                            TrackFormat trackFormat = MediaFormats.toTrackFormat(format);
                            TrackRegistry trackRegistry = encoder.trackRegistry;
                            // Track ids come from a counter that is read and then incremented on
                            // the encoder, so each successful call takes the next id.
                            trackId = encoder.nextTrackId;
                            encoder.nextTrackId = trackId + 1;
                            Track track = new Track(trackId, trackFormat);
                            ArrayList tracks = trackRegistry.tracks;
                            tracks.add(track);
                            // The registry's track list is re-sorted after every insertion, and
                            // the track is also queued in pendingTracks.
                            Collections.sort(tracks, new TrackComparator(6));
                            encoder.pendingTracks.add(track);
                        } catch (MuxerException e) {
                            // The exception is reported, not thrown, and the branch returns null.
                            ErrorReporter.report(e);
                            return result;
                        }
                        result = trackId;
                        return result;
                    }
                case 22:
                    {
                        // Case 22 works out which video qualities the camera and encoder can
                        // record for a MIME type, and returns an empty ValidatedData whenever a
                        // step finds nothing.
                        VideoEncoderInfoFactory factory = (VideoEncoderInfoFactory) receiver;
                        VideoRequest request = (VideoRequest) argument;
                        String mimeType = request.mimeType;
                        CameraCharacteristicsView capabilities = request.capabilities;
                        VideoEncoderDetails profile = VideoEncoderInfoFactory.create(mimeType);
                        ValidatedData data;
                        // No encoder details for the MIME type, or a camera with no supported
                        // modes, gives the empty result.
                        if (profile == null) {
                            data = new ValidatedData();
                        } else {
                            Set modes = capabilities.supportedModes();
                            if (modes.isEmpty()) {
                                data = new ValidatedData();
                            } else {
                                LinkedHashMap entries = ModeRegistry.entries;
                                String tag = QualityTable.tag;
                                Set supported = new LinkedHashSet<>();
                                // A quality key counts as supported when any of its modes lists at
                                // least one profile for this MIME type.
                                for (Map.Entry entry : (Set<Map.Entry>) ((Map) QualityTable.byQuality.getValue())
                                        .entrySet()) {
                                    QualityKey key = (QualityKey) entry.getKey();
                                    QualityProfiles value = (QualityProfiles) entry.getValue();
                                    ArrayList list = new ArrayList<>();
                                    for (Map map : (Collection<Map>) value.profilesByMode.values()) {
                                        Set profiles = (Set) map.get(mimeType);
                                        if (profiles != null) {
                                            list.addAll((Collection) profiles);
                                        }
                                    }
                                    if (!list.isEmpty()) {
                                        supported.add(key);
                                    }
                                }
                                // Only modes that the camera supports and the quality table lists
                                // are kept; if none are in common, the result is empty.
                                Set common = CollectionsKt.intersect((Iterable) modes, supported);
                                if (common.isEmpty()) {
                                    data = new ValidatedData();
                                } else {
                                    List outputSizes = capabilities.outputSizes(34);
                                    // Output sizes go into a hash set, so each resolution check is
                                    // a constant-time lookup.
                                    HashSet sizes = CollectionsKt.toHashSet((Iterable) outputSizes);
                                    Quality defaultQuality = VideoQualities.defaultQuality;
                                    List all = VideoQualities.all;
                                    ArrayList qualities = new ArrayList<>(all);
                                    ArrayList filtered = new ArrayList<>();
                                    for (Object candidate : qualities) {
                                        if (candidate instanceof Quality) {
                                            filtered.add(candidate);
                                        }
                                    }
                                    ArrayList pairs = new ArrayList<>();
                                    for (Quality quality : (ArrayList<Quality>) filtered) {
                                        List resolutions = quality.supportedResolutions;
                                        Iterator iterator = ((Iterable) resolutions).iterator();
                                        Object match;
                                        Size size;
                                        // For each quality, picks the first resolution in its own
                                        // order that the camera outputs and the encoder supports,
                                        // and leaves out a quality with no such size. For example,
                                        // 3840x2160 then 1920x1080, with only the second output by
                                        // the camera, maps the quality to 1920x1080.
                                        do {
                                            if (!iterator.hasNext()) {
                                                match = null;
                                                break;
                                            }
                                            match = iterator.next();
                                            size = (Size) match;
                                        } while (!sizes.contains(size)
                                                || !profile.supportsSize(size.getWidth(), size.getHeight()));
                                        Size matchedSize = (Size) match;
                                        Pair pair;
                                        if (matchedSize != null) {
                                            pair = new Pair<>(quality, matchedSize);
                                        } else {
                                            pair = null;
                                        }
                                        if (pair != null) {
                                            pairs.add(pair);
                                        }
                                    }
                                    Map map = MapUtils.toMap(pairs);
                                    // An empty quality-to-size map still gives the empty result,
                                    // even when modes matched.
                                    data = map.isEmpty() ? new ValidatedData() : new ValidatedData(common, map);
                                }
                            }
                        }
                        return data;
                    }
                case 23:
                    {
                        // Case 23 tests whether the model equals the tracker's current model; with
                        // no tracker the answer is true.
                        ProgressTracker tracker = (ProgressTracker) receiver;
                        ProgressModel model = (ProgressModel) argument;
                        if (tracker != null) {
                            same = model.equals(tracker.current);
                        }
                        return same;
                    }
                case 24:
                    {
                        LazyMapSource first = (LazyMapSource) receiver;
                        LazyMapSource second = (LazyMapSource) argument;
                        // Case 24 calls both suppliers afresh on each invocation, first then
                        // second, and combines their maps with MapUtils.plus.
                        return MapUtils.plus((Map) first.supplier.invoke(), (Map) second.supplier.invoke());
                    }
                case 25:
                    return notifyListeners();
                case 26:
                    // Case 26 draws the shape onto the canvas and returns what drawOn returns.
                    return ShaderShape.drawOn((ShaderShape) receiver, (Canvas) argument);
                case 27:
                    {
                        ModalView view = (ModalView) receiver;
                        ModalDialog dialog = (ModalDialog) argument;
                        // Case 27 forwards a modal close request through the view's onRequestClose
                        // listener; a missing listener is reported as an illegal state.
                        RequestCloseListener listener = view.onRequestClose;
                        if (listener != null) {
                            // The listener is cast to EncoderTask to reach its dispatcher, context
                            // and view, which are passed to the modal manager along with the
                            // dialog.
                            EncoderTask task = (EncoderTask) listener;
                            ReactModalHostManager.b((EventDispatcher) task.dispatcher, (ViewContext) task.context,
                                    (ModalView) task.view, dialog);
                            result = Unit.INSTANCE;
                        } else {
                            Failures.throwIllegalState(
                                    "onRequestClose callback must be set if back key is expected to close the modal");
                        }
                        return result;
                    }
                case 28:
                    {
                        // Case 28 feeds table elements to context.accept; elements and metadata
                        // run in parallel, with eight one-byte entries packed into each long.
                        HashTable table = (HashTable) receiver;
                        CompositionContext context = (CompositionContext) argument;
                        Object[] elements = table.elements;
                        long[] metadata = table.metadata;
                        int lastIndex = metadata.length - 2;
                        // Walks the metadata words of the open-addressed table and passes every occupied element on.
                        if (lastIndex >= 0) {
                            int index = 0;
                            while (true) {
                                long word = metadata[index];
                                // A word that fails this mask test is skipped whole, without
                                // looking at its bytes.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // count is 8 for every word before the last and 7 for the last
                                    // one. For example, a metadata array of length 3 gives
                                    // lastIndex 1, so word 0 covers elements 0 to 7 and word 1
                                    // covers elements 8 to 14.
                                    int count = 8 - (~(index - lastIndex) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // A slot is passed on when its low metadata byte is below
                                        // 128, that is, when its top bit is clear; shifting by 8
                                        // then moves to the next slot's byte.
                                        if ((0xffL & word) < 128L) {
                                            context.accept(elements[(index << 3) + slot]);
                                        }
                                        word >>= 8;
                                    }
                                    // A count below 8 marks the last word, so the loop ends there.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                // Also stops after the last word when its mask test skipped it.
                                if (index == lastIndex) {
                                    break;
                                }
                                index++;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        // The default case maps each Kotlin property of the type that carries a
                        // Field annotation to a RecordField holding its converter, key and
                        // required flag.
                        ErrorInfo info = (ErrorInfo) receiver;
                        ConverterProvider provider = (ConverterProvider) argument;
                        ArrayList properties = MemberProperties.declared(ClassLookup.toKotlinClass(info.type.classifier()));
                        ArrayList pairs = new ArrayList<>();
                        for (PropertyReference property : (ArrayList<PropertyReference>) properties) {
                            Iterator iterator = ((Iterable) property.getAnnotations()).iterator();
                            Object candidate;
                            // Uses the first Field annotation; properties without one are left out
                            // of the map.
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (!((Annotation) candidate instanceof Field));
                            Field field = (Field) candidate;
                            Pair pair;
                            if (field != null) {
                                TypeConverter converter = provider.converterFor(TypeInfos.from(property.getReturnType()));
                                String key = field.key();
                                // A blank key falls back to the property name.
                                if (Strings.isBlank(key)) {
                                    key = null;
                                }
                                if (key == null) {
                                    key = property.getName();
                                }
                                Iterator requiredIterator = ((Iterable) property.getAnnotations()).iterator();
                                Object requiredCandidate;
                                // required is true when a RequiredField annotation is present
                                // anywhere on the property.
                                do {
                                    if (!requiredIterator.hasNext()) {
                                        requiredCandidate = null;
                                        break;
                                    }
                                    requiredCandidate = requiredIterator.next();
                                } while (!((Annotation) requiredCandidate instanceof RequiredField));
                                boolean required = (RequiredField) requiredCandidate != null;
                                RecordField recordField = new RecordField(converter, key, required);
                                pair = new Pair<>(property, recordField);
                            } else {
                                pair = null;
                            }
                            if (pair != null) {
                                pairs.add(pair);
                            }
                        }
                        return MapUtils.toMap(pairs);
                    }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it, so checked exceptions pass through invoke().
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
