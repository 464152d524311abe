/*
 * Saves the locals, counters and resume point of a suspended CollectionWorker.processAll call, so
 * that call can later be re-entered with this object.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionContinuation extends ContinuationImpl3 {
   public TaskContext L$0;
   public Collection L$1;
   public Collection L$2;
   public Iterator L$4;
   public EntryConverter L$5;
   public EntrySink L$6;
   public int I$0;
   public int I$1;
   public Object result;
   public int label;
   public final CollectionWorker this$0;

   public CollectionContinuation(CollectionWorker worker, ContinuationImpl3 completion) {
      super(completion);
      this.this$0 = worker;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // Sets the sign bit of label while keeping its lower bits, then calls processAll with null
      // for every argument but this object.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.processAll(null, null, null, null, null, null, this);
   }
}
