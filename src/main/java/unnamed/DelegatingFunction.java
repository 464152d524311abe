/*
 * Packs many unrelated one-argument callbacks into one Function1. The constructor passes the
 * reference data to the base class and keeps a kind number. invoke switches on kind, casts the
 * argument and the inherited receiver to the types that branch needs, then calls into that
 * receiver. The only state is the final kind plus the receiver, so branches share nothing at
 * runtime, except that branch 10 builds a new instance of kind 11. A kind paired with the wrong
 * receiver or argument type fails with ClassCastException at the cast.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AtomicFile;
import android.util.Log;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import com.canhub.cropper.CropImageActivity;

import expo.modules.kotlin.jni.JavaCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineStart;

public final class DelegatingFunction extends CallableReferenceBase implements Function1 {
    /**
     * Chooses the branch of invoke and is fixed at construction. It must match the receiver type
     * that branch casts to, and any value outside 0..25 falls to the default branch, which expects
     * a Number argument.
     */
    public final int kind;

    /**
     * The values are forwarded to the base in the base's own order (arity, flag, owner, receiver,
     * name, signature), which differs from this parameter order.
     */
    public DelegatingFunction(int arity, Object receiver, Class ownerClass, String methodName, String signature, int flag, int kind) {
        super(arity, flag, ownerClass, receiver, methodName, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                Factory key = (Factory) arg;

                MutableNodeList nodes = ((ComposeHostView) receiver).factories;
                // The factory is added only if absent, so repeated calls with the same key leave
                // one entry. Unit is returned either way.
                if (!nodes.contains(key)) {
                    nodes.add(key);
                }

                return Unit.INSTANCE;
            }

            case 1: {
                int focusDirectionIndex = ((FocusDirectionValue) arg).value;

                ComposeHostView composeView = (ComposeHostView) receiver;

                // Indexes 7 and 8 are answered with false here, before any conversion or focus
                // search.
                boolean isIllegalDirection = (focusDirectionIndex == 7) || (focusDirectionIndex == 8);
                if (isIllegalDirection) {
                    return false;
                }

                Integer focusDirection = FocusInterop.toViewDirection(focusDirectionIndex);
                // A null from the conversion means the index has no view direction. Errors.fail is
                // called and null is returned after it.
                if (focusDirection == null) {
                    Errors.fail("Invalid focus direction");
                    return null;
                }

                int focusDirectionValue = focusDirection.intValue();
                LayoutRect focusedRect = composeView.currentFocusBounds();
                // With a focused Compose rect, the search starts from that rect. Otherwise it
                // starts from the host's currently focused view.
                Rect rect = focusedRect != null ? RectConversions.toAndroidRect(focusedRect) : null;

                View nextFocusView = rect != null
                        ? FocusFinder.getInstance().findNextFocusFromRect(composeView, rect, focusDirectionValue)
                        : FocusFinder.getInstance().findNextFocus(composeView, composeView.findFocus(), focusDirectionValue);

                // Returns true only if a next view was found and it accepted focus. A null search
                // result gives false without any request.
                boolean focusChanged = nextFocusView != null && FocusInterop.requestFocus(nextFocusView, focusDirectionValue, rect);
                return focusChanged;
            }

            case 2: {
                String code = (String) arg;
                ((CodeLookup) receiver).getClass();
                // lookup is static, so the receiver only goes through the cast and the getClass
                // call, which throws for a null receiver.
                return CodeLookup.lookup(code);
            }

            case 3: {
                ListItem ref = (ListItem) arg;

                SelectionHelper helper = (SelectionHelper) receiver;
                // While disabled, the click is ignored: no selection change and no callbacks.
                if (!helper.enabled) {
                    return Unit.INSTANCE;
                }

                ItemList list = (ItemList) helper.itemsProvider.invoke();
                int index = ListIndexing.indexOf(list, ref);
                // A negative index means the item is not in the current list, so the selection
                // stays as it is.
                if (index < 0) {
                    return Unit.INSTANCE;
                }

                Set selection = helper.selection;
                boolean isSelected = selection.contains(index);
                Integer i = index;

                // Toggles membership. With selection {1,3}, index 3 gives {1} and index 2 gives
                // {1,2,3}. The result is handed to setSelection rather than edited in place.
                Set updatedSelection = isSelected
                        ? SetOps.minus(selection, i)
                        : SetOps.plus(selection, i);
                helper.setSelection(updatedSelection);

                // refresh and then onChanged run only after setSelection has received the new set.
                helper.refresh();
                helper.onChanged.invoke();
                return Unit.INSTANCE;
            }

            case 4: {
                PickSource mediaType = (PickSource) arg;

                CropImageActivity activity = (CropImageActivity) receiver;

                int ordinal = mediaType.ordinal();
                if (ordinal == 0) {
                    try {
                        File tmpFile = File.createTempFile("tmp_image_file", ".png", activity.getCacheDir());
                        tmpFile.createNewFile();
                        // The file is marked for deletion when the JVM exits, so these temp images
                        // do not pile up across runs.
                        tmpFile.deleteOnExit();

                        Uri uri = UriHelper.getUriForFile(activity, tmpFile);
                        activity.J0 = uri;

                        activity.L0.a(uri);
                        return Unit.INSTANCE;
                    } catch (IOException e) {
                        // invoke declares no checked exceptions, so the IOException is rethrown
                        // unchecked through sneakyThrow.
                        throw sneakyThrow(e);
                    }

                } else if (ordinal == 1) {
                    activity.K0.a("image/*");
                    return Unit.INSTANCE;
                } else {
                    Branches.unreachable();
                    return null;
                }
            }

            case 5: {
                KName key = (KName) arg;
                return ((TypeResolver) receiver).resolveName(key);
            }

            case 6: {
                MemberKey key = (MemberKey) arg;
                // Each call builds a new ScopedMember bound to this receiver and key; nothing is
                // cached here.
                return new ScopedMember((TypeResolver) receiver, key);
            }

            case 7: {
                int focusDirectionIndex = ((FocusDirectionValue) arg).value;
                FocusGroupNode node = (FocusGroupNode) receiver;

                View androidView = InteropFocus.getInteropView(node);
                FocusRequestResult focusResult;

                // If the interop view already has focus or holds a focused descendant, PROCEED is
                // returned without a new request.
                if (!androidView.isFocused() && !androidView.hasFocus()) {
                    FocusOwnerState focusOwner = ((ComposeHostView) NodeOwners.requireOwner(node)).getFocusOwner();

                    // The focused rect is derived from the owner's focus state and the host view,
                    // and is passed as the hint for where focus comes from.
                    Rect focusedRect = InteropFocus.getCurrentFocusedRect(focusOwner, (View) NodeOwners.requireOwner(node), androidView);

                    Integer focusDirection = FocusInterop.toViewDirection(focusDirectionIndex);
                    boolean focused = FocusInterop.requestFocus(androidView, focusDirection, focusedRect);

                    // PROCEED when the interop view accepted focus, CANCEL when it refused.
                    focusResult = focused ? FocusRequestResult.PROCEED : FocusRequestResult.CANCEL;
                } else {
                    focusResult = FocusRequestResult.PROCEED;
                }
                return focusResult;
            }

            case 8: {
                int focusDirectionIndex = ((FocusDirectionValue) arg).value;
                FocusGroupNode node = (FocusGroupNode) receiver;

                FocusRequestResult focusResult = null;
                View focusParent = InteropFocus.getInteropView(node);

                // If the interop view does not hold focus, PROCEED is returned without any search.
                if (!focusParent.hasFocus()) {
                    focusResult = FocusRequestResult.PROCEED;
                } else {
                    FocusOwnerState focusOwner = ((ComposeHostView) NodeOwners.requireOwner(node)).getFocusOwner();
                    View view = (View) NodeOwners.requireOwner(node);

                    // Only a ViewGroup can contain a next focus target. A plain view goes straight
                    // to the host request in the else branch.
                    if (focusParent instanceof ViewGroup) {
                        Rect rect = InteropFocus.getCurrentFocusedRect(focusOwner, view, focusParent);

                        // Fall back to View.FOCUS_DOWN
                        Integer direction = FocusInterop.toViewDirection(focusDirectionIndex);
                        int focusDirection = direction != null ? direction.intValue() : 130;

                        // With a tracked focusedChild, the search continues from that child within
                        // the host. Otherwise it starts from the focused rect.
                        View nextFocusView = node.focusedChild != null
                                ? FocusFinder.getInstance().findNextFocus((ViewGroup) view, node.focusedChild, focusDirection)
                                : FocusFinder.getInstance().findNextFocusFromRect((ViewGroup) view, rect, focusDirection);

                        // If the search finds nothing, or finds a view outside the interop view,
                        // focus returns to the host view. If the host refuses, Errors.fail is
                        // called and focusResult stays null.
                        if (nextFocusView == null || !InteropFocus.containsDescendant(focusParent, nextFocusView)) {
                            if (view.requestFocus()) {
                                focusResult = FocusRequestResult.PROCEED;
                            } else {
                                Errors.fail("host view did not take focus");
                            }
                        } else {
                            // The next target lies inside the interop view, so that target takes
                            // focus itself and CANCEL is returned.
                            nextFocusView.requestFocus(focusDirection, rect);
                            focusResult = FocusRequestResult.CANCEL;
                        }

                    } else {
                        // A non-group interop view has no children to search, so the host view is
                        // asked for focus directly.
                        boolean focused = view.requestFocus();
                        if (focused) {
                            focusResult = FocusRequestResult.PROCEED;
                        } else {
                            Errors.fail("host view did not take focus");
                        }
                    }
                }

                return focusResult;
            }

            case 9: {
                List activations = (List) arg;

                ActivationClient client = (ActivationClient) receiver;
                Iterator activationIterator = activations.iterator();

                while (activationIterator.hasNext()) {
                    Activation activation = (Activation) activationIterator.next();
                    // Direct activations run synchronously in list order. Deferred ones are each
                    // launched on client.scope with UNDISPATCHED start. Any other Activation
                    // subtype is skipped.
                    if (activation instanceof DirectActivation) {
                        client.activate(((DirectActivation) activation).target);
                    } else if (activation instanceof DeferredActivation) {
                        kotlinx.coroutines.CoroutineScope scope = client.scope;
                        DeferredWrapper worker = new DeferredWrapper((DeferredActivation) activation, null, 15);
                        CoroutineBuilders.launch(scope, null, CoroutineStart.UNDISPATCHED, worker, 1);
                    }
                }

                return Unit.INSTANCE;
            }

            case 10: {
                KeyValueStorage source = (KeyValueStorage) arg;
                HotUpdaterImpl updater = (HotUpdaterImpl) receiver;

                // The getter is another DelegatingFunction of kind 11 that calls getItem on the
                // same storage. The setter is a two-argument adapter bound to setItem.
                DelegatingFunction keyValueGetter = new DelegatingFunction(1, source, KeyValueStorage.class, "getItem", "getItem(Ljava/lang/String;)Ljava/lang/String;", 0, 11);
                SwitchFunctionAdapter keyValueSetter = new SwitchFunctionAdapter(2, source, KeyValueStorage.class, "setItem", "setItem(Ljava/lang/String;Ljava/lang/String;)V", 0, 3);

                UpdateLoadCallback loadUpdateCallback = new UpdateLoadCallback(updater, 0);
                SuspendLambdaTask installer = new SuspendLambdaTask(updater, null, 7);
                UpdateErrorHandler errorHandler = new UpdateErrorHandler(updater, 1);

                // Each call yields a fresh NetworkRequestState built from the storage accessors
                // and three handlers tied to this updater.
                return new NetworkRequestState(keyValueGetter, keyValueSetter, loadUpdateCallback, installer, errorHandler);
            }

            case 11: {
                String source = (String) arg;
                return ((KeyValueStorage) receiver).getItem(source);
            }

            case 12: {
                Activity key = (Activity) arg;
                ((ActivityTracker) receiver).handleActivityEntered(key);
                return Unit.INSTANCE;
            }

            case 13: {
                String key = (String) arg;

                HotUpdaterImpl service = (HotUpdaterImpl) receiver;
                // getPrefs is called on every invocation, so the lookup uses whatever storage it
                // returns at that moment.
                return service.getPrefs().getItem(key);
            }

            case 14: {
                Bitmap key = (Bitmap) arg;
                ((LoadingImageSpan) receiver).handleLoadResult(key);
                return Unit.INSTANCE;
            }

            case 15: {
                Throwable key = (Throwable) arg;
                ((FailureHandler) receiver).onError(key);
                return Unit.INSTANCE;
            }

            case 16: {
                Operation operation = (Operation) arg;
                return ((OperationRunner) receiver).run(operation);
            }

            case 17: {
                KName typeName = (KName) arg;

                ComplexType complexType = (ComplexType) receiver;

                return complexType.findMember(typeName);
            }

            case 18: {
                KName typeName = (KName) arg;

                ComplexType complexType = (ComplexType) receiver;

                return complexType.findMemberType(typeName);
            }

            case 19: {
                String source = (String) arg;
                ImageRepository repository = (ImageRepository) receiver;
                return repository.hotUpdater.getPrefs().getItem(source);
            }

            case 20: {
                Number progress = (Number) arg;

                // Any Number is accepted and widened; for example, Integer 42 becomes 42.0.
                double progressVal = progress.doubleValue();
                ((ProgressNotifier) receiver).updateProgress(progressVal);

                return Unit.INSTANCE;
            }

            case 21: {
                ((JavaCallback) receiver).f(arg);
                return Unit.INSTANCE;
            }

            case 22: {
                ((ResultPromise) receiver).resolve(arg);
                return Unit.INSTANCE;
            }

            case 23: {
                // The list is edited in place. When this branch ends, it holds the surviving
                // commands in their final order.
                List branches = (List) arg;

                StreamStateHandler handler = (StreamStateHandler) receiver;

                // Move coroutine jobs to the front, keeping their order
                List pools = new ArrayList();
                Iterable items = (Iterable) branches;
                Iterator itemIterator = items.iterator();

                while (itemIterator.hasNext()) {
                    Object item = itemIterator.next();
                    QueuedCommand it = (QueuedCommand) item;

                    if (it instanceof CoroutineJob) {
                        pools.add(item);
                    }
                }

                // removeAll deletes every element equal to a collected job. The jobs are then
                // reinserted one by one at index 0 in reverse order, which restores their order:
                // with jobs J1,J2, inserting J2 and then J1 at the front gives J1,J2.
                branches.removeAll(pools);
                List jobs = CollectionHelpers.reversed(pools);
                Iterator jobIterator = ((Iterable) jobs).iterator();

                while (jobIterator.hasNext()) {
                    Object element = jobIterator.next();
                    branches.add(0, (QueuedCommand) element);
                }

                // Scans backwards from the end, so cut becomes the index of the last Barrier, or
                // stays -1 when there is none.
                ListIterator lastBarrierSearch = branches.listIterator(branches.size());

                int cut = -1;
                while (lastBarrierSearch.hasPrevious()) {
                    if ((QueuedCommand) lastBarrierSearch.previous() instanceof Barrier) {
                        // Right after previous(), nextIndex() is the index of the element just
                        // returned.
                        cut = lastBarrierSearch.nextIndex();
                        break;
                    }
                }

                // Drop everything queued before the last barrier
                if (cut > 0) {
                    // cut > 0 skips both the no-barrier case (-1) and a barrier already at the
                    // front (0), where nothing precedes it. The barrier is read before any
                    // removal.
                    Object cutTarget = branches.get(cut);
                    Barrier barrier = (Barrier) cutTarget;
                    int i = 0;

                    while (i < cut) {
                        // Every removal takes index 0, and exactly cut removals take the items
                        // before the barrier. For example, [A,B,Barrier,C] with cut 2 removes A
                        // and B, leaving [Barrier,C].
                        QueuedCommand cutItem = (QueuedCommand) branches.remove(0);

                        SuspendResultImpl maybeFuture;
                        if (cutItem instanceof SingleRequest) {
                            maybeFuture = ((SingleRequest) cutItem).result;
                        } else if (cutItem instanceof Barrier) {
                            maybeFuture = ((Barrier) cutItem).result;
                        } else {
                            maybeFuture = null;
                        }

                        // A dropped item's pending result is tied to the kept barrier: a
                        // CancelAction wrapping that result is registered for completion of the
                        // barrier's result.
                        if (maybeFuture != null) {
                            CancelAction rejection = new CancelAction(10, maybeFuture);
                            barrier.result.onCompletion(rejection);
                        }

                        // Dropped group requests are completed with null.
                        if (cutItem instanceof GroupRequest) {
                            ((GroupRequest) cutItem).request.complete(null);
                        }

                        ++i;
                    }
                }

                // Find commands superseded by a later one
                int removedAsDupe = 0;
                Set prunedIndices = new LinkedHashSet();
                // items is the same list object as branches, so this pass walks the reordered,
                // trimmed list.
                Iterator iter = items.iterator();

                while (iter.hasNext()) {
                    // Despite its name, removedAsDupe is a position counter. index is the current
                    // item's position, and removedAsDupe becomes the next position, where the
                    // search for a later match starts.
                    int index = removedAsDupe++;
                    QueuedCommand task = (QueuedCommand) iter.next();
                    Integer duplicate = null;

                    if (task instanceof GroupRequest) {
                        String source = ((GroupRequest) task).request.id;

                        // A group's key set is its members plus a StreamId for its own request id.
                        Set otherPartitions = CollectionHelpers.toSet(CollectionHelpers.plus((Collection) ((GroupRequest) task).members, new StreamId(source)));

                        int size = branches.size();
                        for (int candidate = removedAsDupe; candidate < size; candidate++) {
                            QueuedCommand it = (QueuedCommand) branches.get(candidate);

                            boolean isDupe;
                            if (it instanceof SingleRequest) {
                                // A later single request supersedes this group when its id is in
                                // that key set.
                                isDupe = otherPartitions.contains(new StreamId(((SingleRequest) it).id));
                            } else if (it instanceof GroupRequest) {
                                String feedId = ((GroupRequest) it).request.id;

                                Set feedPartitions = CollectionHelpers.toSet(CollectionHelpers.plus((Collection) ((GroupRequest) it).members, new StreamId(feedId)));
                                // A later group supersedes this one when it has the same request
                                // id or an equal full key set.
                                isDupe = EqualityUtils.areEqual(source, feedId) || otherPartitions.equals(feedPartitions);
                            } else {
                                isDupe = false;
                            }

                            if (isDupe) {
                                duplicate = candidate;
                                break;
                            }
                        }
                    } else if (task instanceof SingleRequest) {
                        String source = ((SingleRequest) task).id;

                        int size = branches.size();
                        for (int candidate = removedAsDupe; candidate < size; candidate++) {
                            QueuedCommand element = (QueuedCommand) branches.get(candidate);
                            // A single request is superseded only by a later single request with
                            // an equal id; later groups are not checked.
                            if (element instanceof SingleRequest && EqualityUtils.areEqual(((SingleRequest) element).id, source)) {
                                duplicate = candidate;
                                break;
                            }
                        }
                    }

                    // Only the first later match counts. The current position is recorded but not
                    // removed yet, so the iterator and the positions stay valid during the scan.
                    if (duplicate != null) {
                        QueuedCommand handle = (QueuedCommand) branches.get(duplicate);
                        Log.d("CXCP", task + " is pruned by " + handle);
                        prunedIndices.add(index);

                        // When both are single requests, the pruned one is hooked to its
                        // replacement's result through a CancelAction.
                        if (task instanceof SingleRequest && handle instanceof SingleRequest) {
                            CancelAction switchAction = new CancelAction(11, (SingleRequest) task);

                            SuspendResultImpl pendingFlush = ((SingleRequest) handle).result;
                            pendingFlush.onCompletion(switchAction);
                        }
                    }
                }

                List result = new ArrayList();
                // Removes in ascending order, shifting each position by the number already
                // removed. For example, positions {1,3} remove index 1, then index 3-1=2.
                Iterator prunedIterator = CollectionHelpers.sorted(prunedIndices).iterator();

                while (prunedIterator.hasNext()) {
                    Number index = (Number) prunedIterator.next();
                    int adjustedIndex = index.intValue() - result.size();
                    Object removed = branches.remove(adjustedIndex);
                    result.add(removed);
                }

                Iterator resultIterator = result.iterator();
                while (resultIterator.hasNext()) {
                    QueuedCommand pruned = (QueuedCommand) resultIterator.next();
                    // Pruned groups are completed with null after removal. Pruned single requests
                    // were already linked to their replacement above.
                    if (pruned instanceof GroupRequest) {
                        ((GroupRequest) pruned).request.complete(null);
                    }
                }
                return Unit.INSTANCE;
            }

            case 24: {
                File key = (File) arg;

                FileStore store = (FileStore) receiver;

                FileInputStream input;
                try {
                    // If the file cannot be opened for reading, null is returned instead of an
                    // exception.
                    input = new AtomicFile(key).openRead();
                } catch (Exception e) {
                    return null;
                }
                try {
                    input.getClass();
                    byte[] bytes;
                    try {
                        // On a read failure the stream is closed with that error attached and the
                        // error is rethrown. The outer catch turns any Exception into null, while
                        // non-Exception throwables escape.
                        bytes = StreamUtils.readBytes(input);
                    } catch (Throwable e) {
                        CloseableUtil.closeFinally(input, e);
                        throw e;
                    }
                    // On success the stream is closed before the bytes are returned.
                    CloseableUtil.closeFinally(input, null);
                    return bytes;
                } catch (Exception e) {
                    return null;
                }
            }

            case 25: {
                File dosFile = (File) arg;

                FileStore store = (FileStore) receiver;

                new AtomicFile(dosFile).delete();

                // Success is checked on disk, not taken from delete: true only if the file and its
                // .bak and .new siblings are all gone.
                boolean deleteSucceeded = !dosFile.exists()
                        && !new File(ExceptionWrapper.concat(dosFile.getPath(), ".bak")).exists()
                        && !new File(ExceptionWrapper.concat(dosFile.getPath(), ".new")).exists();

                return deleteSucceeded;
            }

            default: {
                // The argument must be a Number; it is narrowed to float before conversion.
                float value = ((Number) arg).floatValue();
                return FloatConverter.convert(value);
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type parameters are erased at runtime, so this cast never fails and the original
        // throwable is thrown. The declared RuntimeException return is never produced; it only
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
