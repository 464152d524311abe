/*
 * Ties a LiveData observer to a LifecycleOwner: it counts as active only while the owner is at
 * least STARTED, follows every lifecycle change, and removes itself from the LiveData once the
 * owner is destroyed.
 */
package unnamed;

public final class LifecycleBoundObserver extends ObserverWrapper implements LifecycleEventObserver {
   public final LiveData liveData;
   public final LifecycleOwner owner;

   public LifecycleBoundObserver(LiveData liveData, LifecycleOwner owner, DataObserver observer) {
      super(liveData, observer);
      this.liveData = liveData;
      this.owner = owner;
   }

   @Override
   public final void detach() {
      this.owner.getLifecycle().removeObserver(this);
   }

   @Override
   public final boolean isAttachedTo(LifecycleOwner candidate) {
      // Identity comparison, so only the exact owner given at construction matches.
      return this.owner == candidate;
   }

   @Override
   public final boolean shouldBeActive() {
      return this.owner.getLifecycle().currentState.compareTo(LifecycleState.STARTED) >= 0;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
      LifecycleOwner lifecycleOwner = this.owner;
      LifecycleState state = lifecycleOwner.getLifecycle().currentState;
      if (state == LifecycleState.DESTROYED) {
         this.liveData.removeObserver(this.observer);
         return;
      }
      LifecycleState next;
      // Repeat until the state stops changing while listeners run.
      for (LifecycleState previous = null; previous != state; previous = state, state = next) {
         // Example: reaching STARTED reports active; if a listener then moves the owner to
         // CREATED, the next pass reports inactive, and the loop ends once a pass leaves the state
         // unchanged.
         this.activeStateChanged(this.shouldBeActive());
         next = lifecycleOwner.getLifecycle().currentState;
      }
   }
}
