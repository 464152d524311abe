/*
 * Relays one source's page events to its Pager by index. A finished result may make this source
 * the pager's result and close the sources after it; failures go to Pager.onSourceFailed, and only
 * index 0 reports progress.
 */
package unnamed;

public final class PagerChangeListener implements PagerCallbacks {
   public final Pager pager;
   public final int index;

   public PagerChangeListener(Pager pager, int index) {
      this.pager = pager;
      this.index = index;
   }

   @Override
   public final void onPageCancel(ScalableResource resource) {
   }

   @Override
   public final void onPageEnd(ScalableResource resource) {
      Pager.onSourceFailed(this.pager, this.index, resource);
   }

   @Override
   public final void onPageFinished(ScalableResource resource) {
      if (resource.hasResult()) {
         Pager pager = this.pager;
         int index = this.index;
         BaseResource source = (BaseResource) resource;
         boolean finished = source.isFinished();
         update: {
            int previous;
            int current;
            synchronized (pager) {
               previous = pager.resultIndex;
               // A source that was replaced or is already the result changes no index, but the
               // publishing and finish counting below still run.
               if (source != pager.sourceAt(index) || index == pager.resultIndex) {
                  break update;
               }
               // This source stays out while a current source exists, unless it has finished at an
               // earlier index. Example: with resultIndex 3, index 1 finishing becomes the result
               // and sources 3 and 2 are closed.
               if (pager.currentSource() != null && (!finished || index >= pager.resultIndex)) {
                  current = previous;
               } else {
                  pager.resultIndex = index;
                  current = index;
               }
            }
            // Close the sources that were superseded by the new result.
            for (; previous > current; previous--) {
               ScalableResource stale = pager.takeSourceAt(previous);
               if (stale != null) {
                  stale.close();
               }
            }
         }
         if (source == pager.currentSource()) {
            // Only the current source publishes, and its result counts as final only for a
            // finished source at index 0.
            pager.setResult(null, index == 0 && source.isFinished(), source.extras);
         }
         // When the count of finished sources reaches the source count, a failure saved earlier is
         // reported with its extras.
         if (pager.finishedCount.incrementAndGet() == pager.sourceCount) {
            Throwable failure = pager.pendingFailure;
            if (failure != null) {
               pager.setFailure(failure, pager.pendingExtras);
               return;
            }
         }
      } else if (((BaseResource) resource).isFinished()) {
         Pager.onSourceFailed(this.pager, this.index, resource);
      }
   }

   @Override
   public final void onPageStart(ScalableResource resource) {
      if (this.index == 0) {
         float progress = ((BaseResource) resource).getProgress();
         this.pager.setProgress(progress);
      }
   }
}
