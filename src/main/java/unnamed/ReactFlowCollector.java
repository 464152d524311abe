/*
 * Packs many unrelated two-argument callbacks into one Function2. Each instance fixes an integer
 * type and a target object at construction. invoke switches on the type, casts the target and both
 * arguments to what that branch needs, and returns Unit, a computed value or null. Branches
 * register nodes with a host, read and write widget entries in SharedPreferences, and forward file
 * errors. Others update screen layouts and dispatch events, release animations, filter changed
 * sets, check a flow's emission context, search text and build views reflectively. Case 8 calls
 * another instance as its validator, and any throwable leaves unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.swmansion.reanimated.NativeProxy;

import expo.modules.kotlin.records.Record;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReactFlowCollector implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 18 have their own case; any other value takes the
     * reflective view-construction branch.
     */
    public final int type;
    /**
     * Receiver for the chosen branch. Its runtime type must match the cast in that case, or invoke
     * throws ClassCastException.
     */
    public final Object target;

    public ReactFlowCollector(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Always uses type 15, so the modifier becomes the first argument of the attendee editor
     * render; the int parameter is not used.
     */
    public ReactFlowCollector(ComposeModifier composeModifier, int i) {
        this.type = 15;
        this.target = composeModifier;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Everything thrown inside, checked or not, is rethrown as is by the catch at the end, so
        // callers see the branch's own exception.
        try {
            Object result = null;
            switch (this.type) {
                case 0:
                    // Handles the second argument in up to three roles. An object that is a
                    // TrackedNode, an Event and a ListenerHolder passes through each matching
                    // block in turn. The Integer argument is only null-checked.
                    Host host = (Host) this.target;
                    ((Integer) first).getClass();
                    if (second instanceof TrackedNode) {
                        TrackedNode trackedNode = (TrackedNode) second;
                        HashTable hashTable = (HashTable) host.trackedNodes;
                        // The node table is created on the first insertion and stored back on the
                        // host, so later calls reuse the same table.
                        if (hashTable == null) {
                            // Value unused; the read only triggers class initialization.
                            DefaultConfig sentinel = Defaults.INSTANCE;
                            hashTable = new HashTable();
                            host.trackedNodes = hashTable;
                        }
                        // The slot chosen by insertionIndex receives the node, and the node is
                        // also appended to the host's node list.
                        int index = hashTable.insertionIndex(trackedNode);
                        hashTable.elements[index] = trackedNode;
                        ((MutableNodeList) host.nodeList).add(trackedNode);
                    }
                    if (second instanceof Event) {
                        host.handleEvent((Event) second);
                    }
                    if (second instanceof ListenerHolder) {
                        ((ListenerHolder) second).notifyAdded();
                    }
                    return Unit.INSTANCE;
                case 1:
                    SettingsStore settingsStore = (SettingsStore) this.target;
                    WidgetId2 widgetKey = (WidgetId2) first;
                    String expected = (String) second;
                    widgetKey.getClass();
                    SharedPreferences preferences = settingsStore.preferences;
                    // Gives back the string stored under the value key only when a non-null
                    // expected string passes equalsNullable against the string under the match
                    // key; otherwise the result stays null.
                    if (expected != null && PathUtilsKt.equalsNullable(preferences.getString(SettingsStore.matchKey(widgetKey), null), expected)) {
                        return preferences.getString(SettingsStore.valueKey(widgetKey), null);
                    }
                    return result;
                case 2:
                    FetchedPropsStore fetchedPropsStore = (FetchedPropsStore) this.target;
                    WidgetId2 propsKey = (WidgetId2) first;
                    String props = (String) second;
                    propsKey.getClass();
                    props.getClass();
                    // A plain WidgetId writes props under the prefix plus the id. A WidgetPropKey
                    // writes under prefix, widget id, "#" and instance key, and also keeps a JSON
                    // list of that widget's instance keys.
                    if (propsKey instanceof WidgetId) {
                        String id = ((WidgetId) propsKey).id;
                        id.getClass();
                        fetchedPropsStore.write("dynamic_widget_props.".concat(id), props);
                    } else if (propsKey instanceof WidgetPropKey) {
                        WidgetPropKey widgetPropKey = (WidgetPropKey) propsKey;
                        String widgetId = widgetPropKey.widgetId;
                        String instanceKey = widgetPropKey.instanceKey;
                        fetchedPropsStore.write(HashHelper.join("dynamic_widget_props.", widgetId, "#", instanceKey), props);
                        String instancesKey = "dynamic_widget_props_instances.".concat(widgetId);
                        Set instanceKeys = fetchedPropsStore.instanceKeys(widgetId);
                        // The instance list is rewritten only when the key is new, so repeated
                        // writes for one instance leave it alone. For example, stored keys {a}
                        // plus new key b store an instanceKeys array holding a and b.
                        if (!instanceKeys.contains(instanceKey)) {
                            List keyList = IterableUtils.toList(SetOperations.plus(instanceKeys, instanceKey));
                            JSONArray jsonArray = new JSONArray();
                            Iterator it = keyList.iterator();
                            while (it.hasNext()) {
                                jsonArray.put((String) it.next());
                            }
                            JSONObject json = new JSONObject().put("instanceKeys", jsonArray);
                            SharedPreferences.Editor editor = fetchedPropsStore.preferences.edit();
                            // apply updates the in-memory preferences at once and writes to disk
                            // in the background.
                            editor.putString(instancesKey, json.toString()).apply();
                        }
                    } else {
                        // Any other WidgetId2 subtype is handed to Unreachable2.fail.
                        Unreachable2.fail();
                        return null;
                    }
                    return Unit.INSTANCE;
                case 3:
                    Function2 onError = (Function2) this.target;
                    File file = (File) first;
                    IOException exception = (IOException) second;
                    file.getClass();
                    exception.getClass();
                    // Forwards the file and error to the wrapped handler. Any answer other than
                    // OnErrorAction.TERMINATE returns Unit; TERMINATE becomes a
                    // FileAccessException for that file.
                    if (onError.invoke(file, exception) != OnErrorAction.TERMINATE) {
                        return Unit.INSTANCE;
                    }
                    throw new FileAccessException(file, null, null);
                case 4:
                    ScreenContainer screenContainer = (ScreenContainer) this.target;
                    Integer firstValue = (Integer) first;
                    firstValue.getClass();
                    Integer secondValue = (Integer) second;
                    secondValue.getClass();
                    // Passes both integers and the display density to ScreenUtils.update for the
                    // container's screen stack. It then dispatches a ScreenEvent of kind 7 for
                    // this view on its surface.
                    ScreenUtils.update(screenContainer.screenStack, screenContainer.getResources().getDisplayMetrics().density, firstValue, secondValue, null, null, 24);
                    EventEmitter eventEmitter = screenContainer.getEventEmitter$react_native_screens_release();
                    ((EventDispatcher) eventEmitter.dispatcher).dispatchEvent(new ScreenEvent(SurfaceHelper.getSurfaceId((ReactContext) eventEmitter.reactContext), eventEmitter.viewId, 7));
                    return Unit.INSTANCE;

                case 5:
                    // Hands the integer and map straight to NativeProxy.b and returns its result.
                    return NativeProxy.b((NativeProxy) this.target, (Integer) first, (JavaOnlyMap) second);

                case 6:
                    AnimationRegistry animationRegistry = (AnimationRegistry) this.target;
                    AnimationKey animationKey = (AnimationKey) first;
                    Factory factory = (Factory) second;
                    animationKey.getClass();
                    factory.getClass();
                    AnimationState animationState = (AnimationState) animationRegistry.states.get(animationKey);
                    // Releases a state at most once. A missing or already released state is left
                    // alone; otherwise releaseTime becomes -1 and the factory is kept.
                    if (animationState != null && !animationState.released) {
                        animationState.released = true;
                        animationState.releaseTime = -1L;
                        animationState.releaseFactory = factory;
                        int count = animationState.count;
                        // values holds nine floats per particle. Release multiplies offsets 2 and
                        // 3 by 10 and offset 5 by 6; for example, particle 1 uses indices 11, 12
                        // and 14.
                        for (int particle = 0; particle < count; particle++) {
                            int offset = particle * 9;
                            float[] values = animationState.values;
                            values[offset + 2] = values[offset + 2] * 10.0f;
                            values[offset + 3] = values[offset + 3] * 10.0f;
                            values[offset + 5] = values[offset + 5] * 6.0f;
                        }
                    }
                    return Unit.INSTANCE;
                case 7:
                    Function1 predicate = (Function1) this.target;
                    ((Record) first).getClass();
                    // The record is only null-checked. The predicate's verdict on the second
                    // argument is returned, and a null verdict throws NullPointerException.
                    Boolean matches = (Boolean) predicate.invoke(second);
                    matches.getClass();
                    return matches;
                case 8:
                    ReactFlowCollector validator = (ReactFlowCollector) this.target;
                    Record record = (Record) first;
                    record.getClass();
                    // A true verdict from the nested collector gives Results.VALID; false wraps
                    // the checked value in a Wrapped.
                    return (((Boolean) validator.invoke(record, second)).booleanValue() ? Results.VALID : new Wrapped(second));
                case 9:
                    CacheManager cacheManager = (CacheManager) this.target;
                    Set changed = (Set) first;
                    // Under the manager's lock, and only when its state compares at or above Idle,
                    // the changed elements are queued and the next awaiter is taken. The awaiter
                    // is resumed after the lock is released, so its code never runs while holding
                    // the lock.
                    synchronized (cacheManager.lock) {
                        if (((LifecycleState) cacheManager.state.getValue()).compareTo(LifecycleState.Idle) >= 0) {
                            HashTable pending = cacheManager.pendingChanges;
                            // A TableSet exposes its hash table, so its slots are scanned directly
                            // rather than through an iterator.
                            if (changed instanceof TableSet) {
                                HashTable changedTable = ((TableSet) changed).table;
                                long[] metadata = changedTable.metadata;
                                Object[] elements = changedTable.elements;
                                int lastGroup = metadata.length - 2;
                                if (lastGroup >= 0) {
                                    // Each metadata word holds eight one-byte slot flags; a byte below 0x80 marks a full slot.
                                    for (int group = 0; group <= lastGroup; group++) {
                                        long slots = metadata[group];
                                        // The expression equals the mask only when every byte has
                                        // bit 7 set and bit 0 clear, for example a group of all
                                        // 0x80 bytes. Such a group has no full slot and is skipped
                                        // without per-slot checks.
                                        if ((((~slots) << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                                            // Gives 8 for every group before lastGroup and 7 for
                                            // lastGroup itself. Below lastGroup the difference is
                                            // negative, its complement is non-negative and the
                                            // shift yields 0; at lastGroup, ~0 is -1 and the shift
                                            // yields 1.
                                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                            for (int slot = 0; slot < slotCount; slot++) {
                                                // The element index is group times 8 plus slot; for
                                                // example, group 2 slot 3 is element 19.
                                                if ((slots & 255) < 128) {
                                                    Object element = elements[(group << 3) + slot];
                                                    // Elements that are not Invalidatable are always
                                                    // queued; Invalidatable ones only when flag 1 is
                                                    // set.
                                                    if (!(element instanceof Invalidatable) || ((Invalidatable) element).hasFlag(1)) {
                                                        pending.add(element);
                                                    }
                                                }
                                                // Moves the next slot's byte into the low eight
                                                // bits.
                                                slots >>= 8;
                                            }
                                            if (slotCount != 8) {
                                                // Only the last group has fewer than 8 slots, so the
                                                // scan ends after it.
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Plain sets are iterated with the same flag-1 filter.
                                for (Object item : changed) {
                                    if (!(item instanceof Invalidatable) || ((Invalidatable) item).hasFlag(1)) {
                                        pending.add(item);
                                    }
                                }
                            }
                            result = cacheManager.nextAwaiter();
                        }
                    }
                    if (result != null) {
                        ((PendingContinuation) result).resumeWith(Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;

                case 10:
                    String label = (String) this.target;
                    Composer composer = (Composer) first;
                    // When the low two bits of the second argument equal 2 and the composer allows
                    // skipping, the group is skipped. Otherwise the label is drawn.
                    if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // A 28-unit size with 14 padding, both colors from the same ARGB integer,
                        // then a group holding a single TextItem with the label, laid out in a
                        // box.
                        ComposeModifier sized = PaddingModifiers.withPadding(SizeModifiers.ofSize(28.0f), 14.0f);
                        long firstColor = Colors.argb(846755968);
                        long secondColor = Colors.argb(846755968);
                        ComposeModifier styled = StyleModifiers.withColors(sized, new ColorPair(firstColor, secondColor));
                        ItemGroup itemGroup = new ItemGroup(ListFactory.of(Arrays.copyOf(new TextItem[]{new TextItem(label)}, 1)));
                        BoxLayout.layout(styled.then(new ItemGroupElement(itemGroup, 0)), BoxDefaults.alignment, ContentDefaults.content, composer, 384, 0);
                    }
                    return Unit.INSTANCE;
                case 11:
                    ScopedContinuation scopedContinuation = (ScopedContinuation) this.target;
                    int emissionCount = (Integer) first;
                    ModuleEvent contextElement = (ModuleEvent) second;
                    // Takes a running count and one context element, then looks up the collector's
                    // element under the same key. For keys other than kindFive, an identical
                    // element adds one and a different one returns Integer.MIN_VALUE.
                    EventKey eventKey = contextElement.getKey();
                    ModuleEvent collectorElement = scopedContinuation.context.get(eventKey);
                    if (eventKey == MarkdownContactsHelper.kindFive) {
                        CoroutineJob collectorJob = (CoroutineJob) collectorElement;
                        CoroutineJob emitterJob = (CoroutineJob) contextElement;
                        // Walks up from the emitting job through parent handles until it meets the
                        // collector's job or a job without a parent link. result holds that job,
                        // or stays null when the chain runs out.
                        while (emitterJob != null) {
                            if (emitterJob == collectorJob || !(emitterJob instanceof ParentedJob)) {
                                result = emitterJob;
                                break;
                            } else {
                                JobNode parentHandle = ((ParentedJob) emitterJob).getParentHandle();
                                if (parentHandle != null) {
                                    emitterJob = parentHandle.getParent();
                                } else {
                                    emitterJob = null;
                                }
                            }
                        }
                        // Any job other than the collector's own means the emission came from
                        // another coroutine, and the exception is thrown. When they match and are
                        // non-null the count goes up by one, so a count of 2 returns 3.
                        if (result != collectorJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + result + ", expected child of " + collectorJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                        } else if (collectorJob != null) {
                            emissionCount++;
                        }
                    } else if (contextElement == collectorElement) {
                        return Integer.valueOf(emissionCount + 1);
                    } else {
                        return Integer.MIN_VALUE;
                    }
                    return Integer.valueOf(emissionCount);
                case 12:
                    SetObserver setObserver = (DefaultSetObserver) this.target;
                    Set changedSet = (Set) first;
                    // Calls onChanged with the whole set at most once, as soon as an element is
                    // not Invalidatable or has flag 4. It uses the same slot scan as case 9, and a
                    // set with no such element causes no call.
                    if (changedSet instanceof TableSet) {
                        HashTable observedTable = ((TableSet) changedSet).table;
                        long[] observedMetadata = observedTable.metadata;
                        Object[] observedElements = observedTable.elements;
                        int lastObservedGroup = observedMetadata.length - 2;
                        if (lastObservedGroup >= 0) {
                            for (int group = 0; group <= lastObservedGroup; group++) {
                                long slots = observedMetadata[group];
                                if ((((~slots) << 7) & slots & -9187201950435737472L) != -9187201950435737472L) {
                                    int slotCount = 8 - ((~(group - lastObservedGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((255 & slots) < 128) {
                                            Object element = observedElements[(group << 3) + slot];
                                            if (!(element instanceof Invalidatable) || ((Invalidatable) element).hasFlag(4)) {
                                                setObserver.onChanged(changedSet);
                                                return Unit.INSTANCE;
                                            }
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        // Reached only on the last group, so the scan ends here.
                                        return Unit.INSTANCE;
                                    }
                                }
                            }
                        }
                    } else {
                        Iterator iterator = ((Iterable) changedSet).iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                return Unit.INSTANCE;
                            }
                            Object next = iterator.next();
                            if (!(next instanceof Invalidatable) || ((Invalidatable) next).hasFlag(4)) {
                                setObserver.onChanged(changedSet);
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 13:
                    ChangeNotifier changeNotifier = (ChangeNotifier) this.target;
                    Set changes = (Set) first;
                    AtomicReference pendingRef = changeNotifier.pending;
                    // Lock-free merge. With nothing pending, the set itself is stored; a pending
                    // set becomes a list holding both; a pending list gets the set added. Any
                    // other pending value is reported and throws.
                    while (true) {
                        Object current = pendingRef.get();
                        Collection updated;
                        if (current == null) {
                            updated = changes;
                        } else if (current instanceof Set) {
                            updated = (Collection) ArrayHelper.listOf(new Set[]{(Set) current, changes});
                        } else if (current instanceof List) {
                            updated = IterableUtils.plus((Collection) current, (Iterable) ArrayHelper.singletonList(changes));
                        } else {
                            ErrorReporter.report("Unexpected notification");
                            throw new UnexpectedCallException();
                        }
                        // A failed compare-and-set is retried with the same value while the
                        // reference still holds current. Once another thread changes it, the outer
                        // loop rebuilds from the new value.
                        do {
                            if (pendingRef.compareAndSet(current, updated)) {
                                // Only a successful publish can schedule a NotificationTask, and
                                // only when shouldSchedule returns true.
                                if (changeNotifier.shouldSchedule()) {
                                    changeNotifier.scheduler.invoke(new NotificationTask(3, changeNotifier));
                                }
                                return Unit.INSTANCE;
                            }
                        } while (pendingRef.get() == current);
                    }
                case 14:
                    ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
                    AnimationKey releasedKey = (AnimationKey) first;
                    Factory releaseFactory = (Factory) second;
                    releasedKey.getClass();
                    releaseFactory.getClass();
                    // Marks the listener registered for the key as released and stores the
                    // factory; keys without an entry are ignored.
                    ListenerEntry listenerEntry = (ListenerEntry) listenerRegistry.listeners.get(releasedKey);
                    if (listenerEntry != null) {
                        listenerEntry.released = true;
                        listenerEntry.factory = releaseFactory;
                    }
                    return Unit.INSTANCE;
                case 15:
                    ((Integer) second).getClass();
                    // The second argument is only null-checked; ChangedFlags.update(1) supplies
                    // the flags passed to the render.
                    AttendeeHelper.renderAttendeeEditor((ComposeModifier) this.target, (Composer) first, ChangedFlags.update(1));
                    return Unit.INSTANCE;
                case 16:
                    Target target = (Target) this.target;
                    Integer insetValue = (Integer) first;
                    insetValue.intValue();
                    ((View) second).getClass();
                    ScreenView screenView = target.screenView;
                    // Passes the integer in the last value position, with the density, to the
                    // screen's content view. The View argument is only null-checked.
                    ScreenUtils.update(screenView.contentView, screenView.getResources().getDisplayMetrics().density, null, null, null, insetValue, 14);
                    return Unit.INSTANCE;

                case 17:
                    char[] chars = (char[]) this.target;
                    ((CharSequence) first).getClass();
                    int startIndex = ((Integer) second).intValue();
                    // Returns the index of the first of the characters at or after startIndex,
                    // paired with length 1, or null when none occurs.
                    int foundIndex = StringUtils2.indexOfAny((CharSequence) first, chars, startIndex, false);
                    if (foundIndex >= 0) {
                        return new Pair(Integer.valueOf(foundIndex), 1);
                    }
                    return null;
                case 18:
                    List strings = (List) this.target;
                    ((CharSequence) first).getClass();
                    int searchIndex = ((Integer) second).intValue();
                    Pair match = null;
                    // A single candidate uses indexOf. Otherwise each position from the clamped
                    // start up to the text length is tried, and the first candidate in list order
                    // that matches there wins, so earlier entries beat later ones at the same
                    // position. An empty list finds nothing and returns null.
                    if (strings.size() == 1) {
                        String single = (String) IterableUtils.first(strings);
                        int singleIndex = StringUtils2.indexOf((CharSequence) first, single, searchIndex, false, 4);
                        if (singleIndex >= 0) {
                            match = new Pair(Integer.valueOf(singleIndex), single);
                        }
                    } else {
                        // Only the multi-candidate scan clamps a negative start to 0.
                        if (searchIndex < 0) {
                            searchIndex = 0;
                        }
                        IntProgressionRange range = new IntProgressionRange(searchIndex, ((CharSequence) first).length(), 1);
                        int step = range.step;
                        int last = range.last;
                        // Strings use String.regionMatches; other CharSequences go through
                        // StringUtils2.regionMatches with the same offsets.
                        if (first instanceof String) {
                            if (step > 0 && searchIndex <= last || step < 0 && last <= searchIndex) {
                                while (true) {
                                    String found = null;
                                    Iterator candidates = ((Iterable) strings).iterator();
                                    while (candidates.hasNext()) {
                                        String candidate = (String) candidates.next();
                                        if (candidate.regionMatches(0, (String) first, searchIndex, candidate.length())) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    if (found != null) {
                                        match = new Pair(Integer.valueOf(searchIndex), found);
                                        break;
                                    }
                                    // Stops once the final position has been tried.
                                    if (searchIndex == last) {
                                        break;
                                    }
                                    searchIndex += step;
                                }
                            }
                        } else {
                            if (step > 0 && searchIndex <= last || step < 0 && last <= searchIndex) {
                                while (true) {
                                    String found = null;
                                    Iterator candidates = ((Iterable) strings).iterator();
                                    while (candidates.hasNext()) {
                                        String candidate = (String) candidates.next();
                                        if (StringUtils2.regionMatches(candidate, 0, (CharSequence) first, searchIndex, candidate.length(), false)) {
                                            found = candidate;
                                            break;
                                        }
                                    }
                                    if (found != null) {
                                        match = new Pair(Integer.valueOf(searchIndex), found);
                                        break;
                                    }
                                    if (searchIndex == last) {
                                        break;
                                    }
                                    searchIndex += step;
                                }
                            }
                        }
                    }
                    if (match != null) {
                        // Replaces the matched string with its length; for example, "ab" found at
                        // 5 gives (5, 2).
                        return new Pair(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length()));
                    }
                    return null;

                default:
                    Host viewHost = (Host) this.target;
                    // Builds the view reflectively, preferring a public (Context, Props)
                    // constructor and then a public (Context) one. A failure inside either goes to
                    // createFallbackView; a class with neither goes to Unreachable.fail.
                    ViewClassInfo viewClassInfo = (ViewClassInfo) viewHost.viewClass;
                    Context context = (Context) first;
                    Props viewProps = (Props) second;
                    context.getClass();
                    viewProps.getClass();
                    Constructor constructor = null;
                    try {
                        constructor = ClassResolver.toJavaClass(viewClassInfo).getConstructor(new Class[]{Context.class, Props.class});
                    } catch (NoSuchMethodException ignored) {
                    }
                    if (constructor != null) {
                        try {
                            Object created = constructor.newInstance(new Object[]{context, viewProps});
                            created.getClass();
                            return (View) created;
                        } catch (Throwable error) {
                            // Catching Throwable turns even errors raised by the constructor into
                            // a fallback view.
                            return viewHost.createFallbackView(context, viewProps, error);
                        }
                    } else {
                        Constructor constructor2 = null;
                        try {
                            constructor2 = ClassResolver.toJavaClass(viewClassInfo).getConstructor(new Class[]{Context.class});
                        } catch (NoSuchMethodException ignored) {
                        }
                        if (constructor2 != null) {
                            try {
                                Object created = constructor2.newInstance(new Object[]{context});
                                created.getClass();
                                return (View) created;
                            } catch (Throwable error) {
                                return viewHost.createFallbackView(context, viewProps, error);
                            }
                        } else {
                            Unreachable.fail(viewClassInfo, "Didn't find a correct constructor for ");
                            return null;
                        }
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Lets checked exceptions such as JSONException pass through invoke unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is. The declared
        // RuntimeException is never returned; it only lets callers write throw.
        throw (T) thrown;
    }
}
