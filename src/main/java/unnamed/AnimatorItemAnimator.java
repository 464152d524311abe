/*
 * Animates item views by recording moves and cross-fading changes as pending entries, then
 * snapping views to their final state when the entries are ended. animateChange and
 * animateMoveImpl offset each view by the negative of its travel so it still shows at its old
 * spot, and they store a MoveInfo or ChangeInfo in the pending lists. prepareAnimation sets the
 * shared interpolator and then calls endAnimation on the holder, so any earlier record for that
 * view is finished before a new one is added. endAnimation and endAnimations reset translation and
 * alpha, dispatch the finished callback per holder, and prune the pending, batched and running
 * lists that hasPendingAnimations checks together.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;

public final class AnimatorItemAnimator extends BaseItemAnimator {
    /**
     * Taken from a fresh ValueAnimator the first time prepareAnimation runs, then shared by every
     * instance.
     */
    public static TimeInterpolator sDefaultInterpolator;
    public boolean supportsChangeAnimations;
    /**
     * Holders queued for removal or addition; endAnimation resets alpha to 1 when it pulls a
     * holder out of either list.
     */
    public ArrayList<ItemHolder> pendingRemovals;
    public ArrayList<ItemHolder> pendingAdditions;
    /**
     * Moves and changes recorded by animateMoveImpl and animateChange that are not yet batched.
     */
    public ArrayList<MoveInfo> pendingMoves;
    public ArrayList<ChangeInfo> pendingChanges;
    /**
     * Batches of additions, moves and changes; a batch list is dropped once its last entry is
     * ended.
     */
    public ArrayList<ArrayList<ItemHolder>> additionsLists;
    public ArrayList<ArrayList<MoveInfo>> movesLists;
    public ArrayList<ArrayList<ChangeInfo>> changesLists;
    public ArrayList<ItemHolder> addAnimations;
    public ArrayList<ItemHolder> removeAnimations;
    public ArrayList<ItemHolder> changeAnimations;
    public ArrayList<ItemHolder> moveAnimations;

    @Override
    public final boolean animateChange(ItemHolder oldHolder, ItemHolder newHolder, Counter preInfo, Counter postInfo) {
        int fromX = preInfo.count;
        int fromY = preInfo.numBytes;
        int toX;
        int toY;
        if (newHolder.shouldIgnore()) {
            toX = preInfo.count;
            toY = preInfo.numBytes;
        } else {
            toX = postInfo.count;
            toY = postInfo.numBytes;
        }
        if (oldHolder == newHolder) {
            return this.animateMoveImpl(oldHolder, fromX, fromY, toX, toY);
        }

        View oldView = oldHolder.itemView;
        // These are saved because prepareAnimation ends the old view's earlier records, which can
        // reset translation and alpha. Restoring them lets the fade-out start from where the view
        // was drawn.
        float prevTX = oldView.getTranslationX();
        float prevTY = oldView.getTranslationY();
        float prevAlpha = oldView.getAlpha();
        this.prepareAnimation(oldHolder);
        // Travel is net of the old view's offset. For example, going from y 100 to 300 with
        // translationY 20 gives deltaY 180, so the new view starts at translationY -180, over the
        // old view's spot at 120, fully transparent.
        int deltaX = (int)((float)(toX - fromX) - prevTX);
        int deltaY = (int)((float)(toY - fromY) - prevTY);
        oldView.setTranslationX(prevTX);
        oldView.setTranslationY(prevTY);
        oldView.setAlpha(prevAlpha);
        View newView = newHolder.itemView;
        this.prepareAnimation(newHolder);
        newView.setTranslationX(-((float)deltaX));
        newView.setTranslationY(-((float)deltaY));
        newView.setAlpha(0.0F);

        ChangeInfo changeInfo = new ChangeInfo();
        changeInfo.oldHolder = oldHolder;
        changeInfo.newHolder = newHolder;
        changeInfo.fromX = fromX;
        changeInfo.fromY = fromY;
        changeInfo.toX = toX;
        changeInfo.toY = toY;
        pendingChanges.add(changeInfo);

        return true;
    }

    @Override
    public final void endAnimation(ItemHolder item) {
        View view = item.itemView;
        view.animate().cancel();
        int i = this.pendingMoves.size();

        // Walks backwards so removing index i does not skip an entry; every matching move is
        // dropped, not just the first.
        while(true) {
            --i;
            if (i < 0) {
                break;
            }
            MoveInfo moveInfo = (MoveInfo)this.pendingMoves.get(i);
            if (moveInfo.holder == item) {
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                this.dispatchAnimationFinished(item);
                this.pendingMoves.remove(i);
            }
        }

        // A ChangeInfo is removed from the list only once both of its holders are detached.
        this.removeChangeInfos(this.pendingChanges, item);
        if (this.pendingRemovals.remove(item)) {
            view.setAlpha(1.0F);
            this.dispatchAnimationFinished(item);
        }

        if (this.pendingAdditions.remove(item)) {
            view.setAlpha(1.0F);
            this.dispatchAnimationFinished(item);
        }

        for (i = this.changesLists.size() - 1; i >= 0; i--) {
            ArrayList<ChangeInfo> changes = this.changesLists.get(i);
            this.removeChangeInfos(changes, item);
            if (changes.isEmpty()) {
                this.changesLists.remove(i);
            }
        }

        // Only the first matching move in each batch is ended. An emptied batch is removed while
        // iterating from the end, so lower indices stay valid.
        for (i = this.movesLists.size() - 1; i >= 0; i--) {
            ArrayList<MoveInfo> moves = this.movesLists.get(i);
            for (int j = moves.size() - 1; j >= 0; j--) {
                if (moves.get(j).holder != item) {
                    continue;
                }
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                this.dispatchAnimationFinished(item);
                moves.remove(j);
                if (moves.isEmpty()) {
                    this.movesLists.remove(i);
                }
                break;
            }
        }

        for (i = this.additionsLists.size() - 1; i >= 0; i--) {
            ArrayList<ItemHolder> additions = this.additionsLists.get(i);
            if (additions.remove(item)) {
                view.setAlpha(1.0F);
                this.dispatchAnimationFinished(item);
                if (additions.isEmpty()) {
                    this.additionsLists.remove(i);
                }
            }
        }

        // Dropping the holder from the running lists lets hasPendingAnimations turn false before
        // dispatchFinishedWhenDone re-checks.
        this.removeAnimations.remove(item);
        this.addAnimations.remove(item);
        this.changeAnimations.remove(item);
        this.moveAnimations.remove(item);
        this.dispatchFinishedWhenDone();
    }

    @Override
    public final void endAnimations() {
        for (int i = this.pendingMoves.size() - 1; i >= 0; i--) {
            MoveInfo moveInfo = this.pendingMoves.get(i);
            View view = moveInfo.holder.itemView;
            view.setTranslationY(0.0F);
            view.setTranslationX(0.0F);
            this.dispatchAnimationFinished(moveInfo.holder);
            this.pendingMoves.remove(i);
        }
        for (int i = this.pendingRemovals.size() - 1; i >= 0; i--) {
            this.dispatchAnimationFinished(this.pendingRemovals.get(i));
            this.pendingRemovals.remove(i);
        }
        for (int i = this.pendingAdditions.size() - 1; i >= 0; i--) {
            ItemHolder holder = this.pendingAdditions.get(i);
            holder.itemView.setAlpha(1.0F);
            this.dispatchAnimationFinished(holder);
            this.pendingAdditions.remove(i);
        }
        // Each pending change finishes whichever of its two holders is still attached; the list is
        // then cleared in one step.
        for (int i = this.pendingChanges.size() - 1; i >= 0; i--) {
            ChangeInfo info = this.pendingChanges.get(i);
            ItemHolder oldHolder = info.oldHolder;
            if (oldHolder != null) {
                this.endChangeAnimation(info, oldHolder);
            }
            ItemHolder newHolder = info.newHolder;
            if (newHolder != null) {
                this.endChangeAnimation(info, newHolder);
            }
        }
        this.pendingChanges.clear();
        // Once the pending lists are empty, an animator with no batches and no running animations
        // stops here.
        if (!this.hasPendingAnimations()) {
            return;
        }

        for (int i = this.movesLists.size() - 1; i >= 0; i--) {
            ArrayList<MoveInfo> moves = this.movesLists.get(i);
            for (int j = moves.size() - 1; j >= 0; j--) {
                MoveInfo moveInfo = moves.get(j);
                View view = moveInfo.holder.itemView;
                view.setTranslationY(0.0F);
                view.setTranslationX(0.0F);
                this.dispatchAnimationFinished(moveInfo.holder);
                moves.remove(j);
                if (moves.isEmpty()) {
                    this.movesLists.remove(moves);
                }
            }
        }
        for (int i = this.additionsLists.size() - 1; i >= 0; i--) {
            ArrayList<ItemHolder> additions = this.additionsLists.get(i);
            for (int j = additions.size() - 1; j >= 0; j--) {
                ItemHolder holder = additions.get(j);
                holder.itemView.setAlpha(1.0F);
                this.dispatchAnimationFinished(holder);
                additions.remove(j);
                if (additions.isEmpty()) {
                    this.additionsLists.remove(additions);
                }
            }
        }
        for (int i = this.changesLists.size() - 1; i >= 0; i--) {
            ArrayList<ChangeInfo> changes = this.changesLists.get(i);
            for (int j = changes.size() - 1; j >= 0; j--) {
                ChangeInfo info = changes.get(j);
                ItemHolder oldHolder = info.oldHolder;
                if (oldHolder != null) {
                    this.endChangeAnimation(info, oldHolder);
                }
                ItemHolder newHolder = info.newHolder;
                if (newHolder != null) {
                    this.endChangeAnimation(info, newHolder);
                }
                if (changes.isEmpty()) {
                    this.changesLists.remove(changes);
                }
            }
        }
        // Each of these lists must hold ItemHolder objects, or the cast inside cancelAll fails.
        cancelAll(this.removeAnimations);
        cancelAll(this.moveAnimations);
        cancelAll(this.addAnimations);
        cancelAll(this.changeAnimations);
        ArrayList callbacks = this.finishedListeners;
        if (callbacks.size() <= 0) {
            callbacks.clear();
            return;
        }
        callbacks.get(0).getClass();
        AppLogger.failUnexpected();
    }

    @Override
    public final boolean hasPendingAnimations() {
        // True while any of the eleven queue, batch or running lists is non-empty.
        return !this.pendingAdditions.isEmpty() || !this.pendingChanges.isEmpty() || !this.pendingMoves.isEmpty() || !this.pendingRemovals.isEmpty() || !this.moveAnimations.isEmpty() || !this.removeAnimations.isEmpty() || !this.addAnimations.isEmpty() || !this.changeAnimations.isEmpty() || !this.movesLists.isEmpty() || !this.additionsLists.isEmpty() || !this.changesLists.isEmpty();
    }

    /**
     * Translations are read before prepareAnimation, which may reset them, so a move that
     * interrupts another starts where the view is drawn. For example, fromY 100 with translationY
     * 20 and toY 200 gives deltaY 80 and translationY -80, which keeps the view at 120. Zero
     * travel dispatches finished at once and returns false with nothing recorded.
     */
    public final boolean animateMoveImpl(ItemHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        fromX += (int)view.getTranslationX();
        fromY += (int)holder.itemView.getTranslationY();
        this.prepareAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            this.dispatchAnimationFinished(holder);
            return false;
        } else {
            if (deltaX != 0) {
                view.setTranslationX(-((float)deltaX));
            }

            if (deltaY != 0) {
                view.setTranslationY(-((float)deltaY));
            }

            MoveInfo moveInfo = new MoveInfo();
            moveInfo.holder = holder;
            moveInfo.fromX = fromX;
            moveInfo.fromY = fromY;
            moveInfo.toX = toX;
            moveInfo.toY = toY;
            this.pendingMoves.add(moveInfo);
            return true;
        }
    }

    /**
     * Acts only when nothing is pending; with no listeners the listener list is just cleared.
     */
    public final void dispatchFinishedWhenDone() {
        if (!this.hasPendingAnimations()) {
            ArrayList callbacks = this.finishedListeners;
            if (callbacks.size() <= 0) {
                callbacks.clear();
            } else {
                callbacks.get(0).getClass();
                AppLogger.failUnexpected();
            }
        }
    }

    /**
     * Scans from the end so removals keep earlier indices valid. An entry is removed only when
     * this call detached the holder and the other side was already null.
     */
    public final void removeChangeInfos(ArrayList<ChangeInfo> list, ItemHolder item) {
        int i = list.size();

        while(true) {
            --i;
            if (i < 0) {
                return;
            }

            ChangeInfo info = (ChangeInfo)list.get(i);
            if (endChangeAnimation(info, item) && info.oldHolder == null && info.newHolder == null) {
                list.remove(info);
            }
        }
    }

    /**
     * Cancels each holder's view animator from last to first and leaves the list itself unchanged.
     */
    public static void cancelAll(ArrayList list) {
        int size = list.size();

        int index = size - 1;
        if (index >= 0) {
            do {
                ItemHolder holder = (ItemHolder) list.get(index);
                View view = holder.itemView;
                view.animate().cancel();
            } while(--index >= 0);
        }

    }


    /**
     * The new holder is checked first, and only the matching side is cleared. Returns false
     * without touching anything when item is on neither side; otherwise the view gets alpha 1 and
     * zero translation before finished is dispatched.
     */
    public final boolean endChangeAnimation(ChangeInfo info, ItemHolder item) {
        if (info.newHolder == item) {
            info.newHolder = null;
        } else {
            if (info.oldHolder != item) {
                return false;
            }

            info.oldHolder = null;
        }

        View itemView = item.itemView;
        View view = item.itemView;
        itemView.setAlpha(1.0F);
        view.setTranslationX(0.0F);
        view.setTranslationY(0.0F);
        this.dispatchAnimationFinished(item);
        return true;
    }

    /**
     * Ends the holder's earlier records through endAnimation, so callers must read any translation
     * they need before calling this.
     */
    public final void prepareAnimation(ItemHolder holder) {
        if (sDefaultInterpolator == null) {
            sDefaultInterpolator = (new ValueAnimator()).getInterpolator();
        }

        holder.itemView.animate().setInterpolator(sDefaultInterpolator);
        this.endAnimation(holder);
    }

}
