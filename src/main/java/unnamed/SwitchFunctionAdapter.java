/*
 * Acts as one two-argument function whose behavior is chosen by an integer fixed at construction,
 * so a single class can stand in for many different callbacks. Each call to invoke switches on
 * that integer, casts both arguments (and usually the stored receiver) to the types that branch
 * expects, and either hands off to a method on the receiver or does the work inline. The inline
 * branches pick and apply one item from a pending dispatch list, schedule a recovery alarm
 * broadcast, write bytes to a file atomically, flag an element as unmarked-nullable, and test
 * whether a relation holds one way only. Apart from these, branches share no state across calls;
 * whatever changes lives on the receiver or the arguments.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.util.AtomicFile;
import android.view.View;

import com.hotupdater.HotUpdaterRecoveryReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * An instance always runs the same branch; the inherited receiver is the object that most branches
 * cast and call, while the arity, name and signature go only to the base.
 */
public final class SwitchFunctionAdapter extends CallableReferenceBase implements Function2 {
    /**
     * Branch selector read on every invoke: values 0 through 11 have their own cases, and any
     * other value falls to the default relation check.
     */
    public final int $switch;

    /**
     * Passes the reference metadata to the base in a different order than it is received here
     * (flags and owner before receiver); the id is set only here and never changes afterwards.
     */
    public SwitchFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, flags, owner, receiver, name, signature);
        this.$switch = id;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Arguments arrive untyped and each case casts them itself, so passing the wrong type
        // throws ClassCastException instead of being ignored; branches that only cause side
        // effects return Unit.
        switch (this.$switch) {
            case 0: {
                Node p0 = (Node) p1;
                PathNode pathdata = (PathNode) p2;
                // The receiver is passed in explicitly because the target is a static method
                // taking the host as its first argument.
                return ComposeViewHost.dispatchEvent((ComposeViewHost) this.receiver, p0, pathdata);
            }
            case 1: {
                View view = (View) p1;
                LayoutOptions params = (LayoutOptions) p2;
                return ((ViewFactory) this.receiver).create(view, params);
            }
            // Chooses the index of a single pending item, applies only that item, and tidies up
            // the items before it; the continuation matters only for the branches that can
            // suspend.
            case 2: {
                List items = (List) p1;
                SuspendContinuation cont = (SuspendContinuation) p2;
                Dispatcher dispatcher = (Dispatcher) this.receiver;
                ItemKind kindc = ItemKind.C;
                ItemKind kindb = ItemKind.B;
                ItemKind kinda = ItemKind.A;
                ItemKind kindd = ItemKind.D;
                int pendingIdx;
                select: {
                    // A list with one element is used as is, whatever kind that item is.
                    if (items.size() == 1) {
                        pendingIdx = 0;
                    } else {
                        Collection collection = (Collection) items;
                        // From the end: the last control item wins, otherwise the last block item.
                        pendingIdx = collection.size() - 1;
                        // An empty list skips the backward scan and starts at -1, which sends it
                        // to the forward scan.
                        if (pendingIdx >= 0) {
                            int lastBlock = -1;
                            while (true) {
                                int prev = pendingIdx - 1;
                                DispatchItem item = (DispatchItem) items.get(pendingIdx);
                                // Finding any of the four kind constants ends selection right
                                // away, so a control item near the end beats every block item.
                                if (Intrinsics.areEqual(item, kinda) || Intrinsics.areEqual(item, kindb)
                                        || Intrinsics.areEqual(item, kindd) || Intrinsics.areEqual(item, kindc)) {
                                    break select;
                                }
                                // Walking backwards, the first block seen is the last block in
                                // list order; for example, [Block, Channel, Block] with no kind
                                // constants records index 2.
                                if (item instanceof BlockItem && lastBlock < 0) {
                                    lastBlock = pendingIdx;
                                }
                                // Reaching the front without meeting a control item falls back to
                                // that block, or to -1 if there was none.
                                if (prev < 0) {
                                    pendingIdx = lastBlock;
                                    break;
                                }
                                pendingIdx = prev;
                            }
                        } else {
                            pendingIdx = -1;
                        }
                        if (pendingIdx < 0) {
                            int size = collection.size();
                            int idx = 0;
                            pendingIdx = -1;
                            int lastThrow = -1;
                            scan: while (true) {
                                // Walk the leading run of channel, throw and no-op items.
                                if (idx < size) {
                                    DispatchItem item = (DispatchItem) items.get(idx);
                                    // A later channel item in the leading run overrides an earlier
                                    // one, so the last channel in that run wins.
                                    if (item instanceof ChannelItem) {
                                        pendingIdx = idx;
                                        idx++;
                                        continue;
                                    }
                                    if (item instanceof ThrowItem) {
                                        lastThrow = idx;
                                        idx++;
                                        continue;
                                    }
                                    if (item instanceof NoopItem) {
                                        idx++;
                                        continue;
                                    }
                                }
                                // Priority after the leading run: the last channel, then the last
                                // throw item.
                                if (pendingIdx >= 0) {
                                    break;
                                }
                                if (lastThrow >= 0) {
                                    pendingIdx = lastThrow;
                                    break;
                                }
                                // A Replace or Clear item anywhere in the list can be picked only
                                // while a job is pending and the policy is enabled; the first such
                                // item wins.
                                if (dispatcher.pendingJob != null && dispatcher.policy.isEnabled()) {
                                    int count = collection.size();
                                    for (pendingIdx = 0; pendingIdx < count; pendingIdx++) {
                                        DispatchItem item = (DispatchItem) items.get(pendingIdx);
                                        if (item instanceof ReplaceItem || item instanceof ClearItem) {
                                            break scan;
                                        }
                                    }
                                }
                                // Otherwise the last item of a leading run of no-ops is picked,
                                // and index 0 if there is none; for example, [Noop, Noop, Replace]
                                // with no pending job picks index 1.
                                int count = collection.size();
                                pendingIdx = -1;
                                int noopIdx = 0;
                                while (noopIdx < count && items.get(noopIdx) instanceof NoopItem) {
                                    pendingIdx = noopIdx++;
                                }
                                if (pendingIdx >= 0) {
                                    break;
                                }
                                pendingIdx = 0;
                                break;
                            }
                        }
                    }
                }
                DispatchItem pick = (DispatchItem) items.get(pendingIdx);
                Object result = null;
                // Kind B is simply dropped without any other effect.
                if (Intrinsics.areEqual(pick, kindb)) {
                    items.remove(pendingIdx);
                } else {
                    boolean isSuspend = Intrinsics.areEqual(pick, kindc);
                    kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    // The suspension marker is returned unchanged so the calling coroutine
                    // suspends; any other result is reported as Unit.
                    if (isSuspend) {
                        result = dispatcher.handleSuspend(items, cont);
                        if (result == suspended) {
                            return result;
                        }
                        return Unit.INSTANCE;
                    }
                    if (Intrinsics.areEqual(pick, kinda)) {
                        // Kind A cancels the callbacks, clears the pending job, removes itself,
                        // and then compacts the items before it.
                        Callbacks dispatcherCallbacks = dispatcher.callbacks;
                        if (dispatcherCallbacks != null) {
                            dispatcherCallbacks.cancel();
                        }
                        dispatcher.pendingJob = null;
                        items.remove(pendingIdx);
                        int i2 = 0;
                        // Earlier D, A, no-op, Clear and Replace items are removed, and Replace
                        // items are released first. Each removal lowers pendingIdx and leaves i2
                        // where it is, so the next item slides into that slot. For [Replace r,
                        // Channel, A], r is released and removed, and [Channel] remains.
                        while (i2 < pendingIdx) {
                            DispatchItem earlier = (DispatchItem) items.get(i2);
                            if (!Intrinsics.areEqual(earlier, kindd) && !Intrinsics.areEqual(earlier, kinda)
                                    && !(earlier instanceof NoopItem) && !(earlier instanceof ClearItem)) {
                                if (!(earlier instanceof ReplaceItem)) {
                                    i2++;
                                    continue;
                                }
                                dispatcher.release(((ReplaceItem) earlier).ref);
                            }
                            items.remove(i2);
                            pendingIdx--;
                        }
                    } else if (Intrinsics.areEqual(pick, kindd)) {
                        // Kind D cancels every callback and then removes only the earlier D and
                        // no-op items.
                        Callbacks dispatcherCallbacks2 = dispatcher.callbacks;
                        if (dispatcherCallbacks2 != null) {
                            dispatcherCallbacks2.cancelAll();
                        }
                        dispatcher.pendingJob = null;
                        items.remove(pendingIdx);
                        int i3 = 0;
                        while (i3 < pendingIdx) {
                            DispatchItem earlier = (DispatchItem) items.get(i3);
                            if (!Intrinsics.areEqual(earlier, kindd) && !(earlier instanceof NoopItem)) {
                                i3++;
                                continue;
                            }
                            items.remove(i3);
                            pendingIdx--;
                        }
                    } else {
                        if (pick instanceof BlockItem) {
                            // Block items can suspend, and they get the same marker-or-Unit
                            // handling as kind C.
                            result = dispatcher.handleBlock(items, pendingIdx, (BlockItem) pick, cont);
                            if (result == suspended) {
                                return result;
                            }
                            return Unit.INSTANCE;
                        }
                        if (pick instanceof ReplaceItem) {
                            dispatcher.handleReplace(items, pendingIdx, (ReplaceItem) pick, true);
                        } else if (pick instanceof ClearItem) {
                            dispatcher.handleClear(items, pendingIdx, (ClearItem) pick);
                        } else if (pick instanceof ChannelItem) {
                            ChannelItem chItem = (ChannelItem) pick;
                            Map propagated = dispatcher.baseMap;
                            // The merged map adds the item's params first and the base map second,
                            // so base entries win on shared keys: params {a=1, b=2} with base
                            // {b=3} give {a=1, b=3}. When the params are empty, the base map is
                            // used directly.
                            dispatcher.currentId = chItem.id;
                            Map chParams = chItem.params;
                            dispatcher.currentParams = chParams;
                            if (!chParams.isEmpty()) {
                                MapBuilder builder = new MapBuilder();
                                builder.putAll(chParams);
                                builder.putAll(propagated);
                                propagated = builder.build();
                            }
                            dispatcher.mergedParams = propagated;
                            items.remove(pendingIdx);
                            // Earlier channel items are now out of date and are removed before the
                            // refresh runs.
                            int i4 = 0;
                            while (i4 < pendingIdx) {
                                if (items.get(i4) instanceof ChannelItem) {
                                    items.remove(i4);
                                    pendingIdx--;
                                    continue;
                                }
                                i4++;
                            }
                            dispatcher.refresh();
                        } else {
                            if (pick instanceof ThrowItem) {
                                // A throw item ends the call with its stored error, wrapped before
                                // it is thrown.
                                throw ExceptionWrapper.create(((ThrowItem) pick).error);
                            }
                            if (!(pick instanceof NoopItem)) {
                                Unreachable2.raise();
                                return result;
                            }
                            // The true flag is passed on as is, as in the Replace branch.
                            dispatcher.handleNoop(items, pendingIdx, true);
                        }
                    }
                }
                // Every branch that cannot suspend finishes with Unit.
                result = Unit.INSTANCE;
                return result;
            }
            case 3: {
                ((MappingStore) this.receiver).setMapping((String) p1, (String) p2);
                return Unit.INSTANCE;
            }
            case 4: {
                ImageUpdater updater = (ImageUpdater) this.receiver;
                updater.mappingStore.setMapping((String) p1, (String) p2);
                return Unit.INSTANCE;
            }
            case 5: {
                Context context = (Context) p1;
                return ((PermissionChecker) this.receiver).checkPermission(context, (String) p2);
            }
            case 6: {
                Context param = (Context) p1;
                // The second argument is added to elapsedRealtime, so it is a delay in
                // milliseconds counted from now.
                long param2 = ((Number) p2).longValue();
                AlarmManager alarmManager = param.getSystemService(AlarmManager.class);
                // With no alarm service nothing is scheduled, and the call still returns Unit.
                if (alarmManager != null) {
                    long triggerAt = SystemClock.elapsedRealtime() + param2;
                    Intent intent = new Intent(param, HotUpdaterRecoveryReceiver.class);
                    intent.setAction("com.hotupdater.RECOVERY_WATCHDOG");
                    // Request code 0 and the same intent give the same PendingIntent every time,
                    // so each new set replaces the earlier alarm and only the latest deadline
                    // stays active.
                    PendingIntent broadcast = PendingIntent.getBroadcast(param, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // Type 2 is ELAPSED_REALTIME, which matches the time base used to compute
                    // triggerAt.
                    alarmManager.set(2, triggerAt, broadcast);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                PropertyDefinition definition = (PropertyDefinition) this.receiver;
                // The accessor is called with the target object from the first argument, the
                // stored property and the new value.
                definition.accessor.__pika$PropertySet(p1, definition.property, p2);
                return Unit.INSTANCE;
            }
            case 8: {
                DescriptorType descriptor = (DescriptorType) p1;
                int index = ((Number) p2).intValue();
                ElementMarker marker = (ElementMarker) this.receiver;
                // The flag is true only for an element that is not optional and whose descriptor
                // is nullable; it is stored on the marker and also returned.
                boolean unmarkedNull = true;
                if (descriptor.isElementOptional(index) || !descriptor.getElementDescriptor(index).isNullable()) {
                    unmarkedNull = false;
                }
                marker.isUnmarkedNull = unmarkedNull;
                return unmarkedNull;
            }
            case 9: {
                ((ImageRepository) this.receiver).hotUpdater.getPrefs().setMapping((String) p1, (String) p2);
                return Unit.INSTANCE;
            }
            case 10: {
                File file = (File) p1;
                byte[] bytes = (byte[]) p2;
                AtomicFile atomicFile = new AtomicFile(file);
                FileOutputStream stream = null;
                try {
                    stream = atomicFile.startWrite();
                    stream.write(bytes);
                    // The data is synced to storage before finishWrite commits the file, so a
                    // crash cannot leave a committed file holding unsynced bytes.
                    stream.getFD().sync();
                    atomicFile.finishWrite(stream);
                    return true;
                } catch (Exception e) {
                    // If startWrite itself threw, the stream is still null and there is nothing to
                    // roll back; any failure returns false and is not rethrown.
                    if (stream != null) {
                        atomicFile.failWrite(stream);
                    }
                    return false;
                }
            }
            case 11: {
                FilterNode first = (FilterNode) p1;
                FilterNode second = (FilterNode) p2;
                RelationRegistry.relation.getClass();
                Relation relation = Relations.relation;
                // True only when the relation holds one way but not the other.
                if (!relation.isRelated(first, second) || relation.isRelated(second, first)) {
                    return false;
                }
                return true;
            }
            default:
                // Any id with no case of its own lets the receiver decide the relation.
                return ((Relation) this.receiver).holds((FilterNode) p1, (FilterNode) p2);
        }
    }
}
