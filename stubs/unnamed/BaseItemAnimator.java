// Stands in for RecyclerView's ItemAnimator/SimpleItemAnimator base as the copied default animator uses it.
package unnamed;

import java.util.ArrayList;

public abstract class BaseItemAnimator {
    /** Listeners waiting for all animations to finish. */
    public final ArrayList<Object> finishedListeners = new ArrayList<>();

    public abstract boolean animateChange(ItemHolder oldHolder, ItemHolder newHolder, Counter preInfo, Counter postInfo);

    public abstract void endAnimation(ItemHolder item);

    public abstract void endAnimations();

    public abstract boolean hasPendingAnimations();

    /** Ends any running animation of holder before a new one is set up. */
    public void resetAnimation(ItemHolder holder) {
        endAnimation(holder);
    }

    /** Queues a move of holder; the base queues nothing and reports no animation. */
    public boolean animateMove(ItemHolder holder, int fromX, int fromY, int toX, int toY) {
        return false;
    }

    /** Called when one holder's animation ends; the base has no listener to tell. */
    public final void dispatchAnimationFinished(ItemHolder item) {
        item.setIsRecyclable(true);
    }
}
