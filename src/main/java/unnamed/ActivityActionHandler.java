/*
 * Contract for a named handler that processes activity results and requests through continuations,
 * and builds primary, secondary and keyed actions.
 */
package unnamed;

import android.app.Activity;

public interface ActivityActionHandler {
   Object handleActivityResult(Activity activity, Continuation2 continuation);

   Object handleRequest(ActionRequest request, Continuation2 continuation);

   String getName();

   HandlerAction createAction(ActionContext context, String key);

   HandlerAction createPrimaryAction();

   HandlerAction createSecondaryAction();
}
