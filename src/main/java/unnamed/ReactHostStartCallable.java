/*
 * Callable bound to a ReactHostImpl, with kind choosing the result. Kind 0 returns the task cached
 * in host.u. On first use it builds that task by calling host.m.k and continuing host.p(0) with
 * ReactHostTaskContinuation(host, 1) on host.c. Any other kind returns host.p(0) on every call.
 */
package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReactHostStartCallable implements Callable {
   public final int kind;
   public final ReactHostImpl host;

   public ReactHostStartCallable(ReactHostImpl host, int kind) {
      this.kind = kind;
      this.host = host;
   }

   @Override
   public final Object call() {
      int kind = this.kind;
      ReactHostImpl host = this.host;
      switch (kind) {
         case 0:
            {
               // creates the start task once and reuses it afterwards
               ReactTask startTask = host.u;
               // A non-null host.u skips building, so later kind-0 calls return the same task
               // object.
               if (startTask == null) {
                  host.m.k("getOrCreateStartTask()", "Schedule");
                  startTask = host.p(0).continueWith(new ReactHostTaskContinuation(host, 1), host.c);
                  host.u = startTask;
               }
               return startTask;
            }
         default:
            {
               AtomicInteger counter = ReactHostImpl.x;
               return host.p(0);
            }
      }
   }
}
