/*
 * Adapts a Function1 callback into an EventNode subscriber: each onEvent call hands its EventData
 * unchanged to the stored callback.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackSubscriber extends BaseSubscriber implements EventNode {
   public final Function1 callback;

   public CallbackSubscriber(final Function1 callback) {
      super();
      this.callback = callback;
   }

   @Override
   public void onEvent(final EventData data) {
      this.callback.invoke(data);
   }
}
