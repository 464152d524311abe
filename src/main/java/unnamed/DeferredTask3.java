/*
 * Packs a selector and five object slots into one Runnable so that several unrelated deferred
 * actions can share one class. run reads every slot, then casts each slot to the type the selected
 * action expects. The actions are a dev loading call, an async event call, a traced block whose
 * outcome is stored and reported, and two biometric prompt flows. The types must match what the
 * creator put in each slot, or run fails with a ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.os.Trace;

import com.facebook.react.bridge.Promise;
import com.facebook.react.modules.devloading.DevLoadingModule;

import io.github.expo.modules.v2.async.AsyncContext;
import io.github.expo.modules.v2.events.Event;
import io.github.expo.modules.v2.types.TypeDescriptor;

import java.util.concurrent.Executor;

public final class DeferredTask3 implements Runnable {
    // Selects which of the bundled tasks run() performs
    public final int kind;
    public final Object owner;
    /**
     * Which argument this slot holds depends on the kind; the five-argument constructor stores the
     * event here and the string in first.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    @Override
    public final void run() {
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        Object ownerValue = this.owner;
        // Kind values 0 to 3 each pick a case; any other value, not only 4, falls through to the
        // options-based authentication.
        switch (this.kind) {
            case 0:
                DevLoadingModule.a((DevLoadingModule) ownerValue, (String) firstValue, (Double) secondValue, (Double) thirdValue, (Boolean) fourthValue);
                return;
            case 1:
                Event.a((AsyncContext) ownerValue, (Event) secondValue, (String) firstValue, (TypeDescriptor) thirdValue, fourthValue);
                return;
            case 2:
                MarkdownContactsHelper contactsHelper = (MarkdownContactsHelper) ownerValue;
                String $sectionName = (String) firstValue;
                Factory $instrumentedBlock = (Factory) secondValue;
                ResultCallback $storeIn = (ResultCallback) thirdValue;
                ResultListener $observer = (ResultListener) fourthValue;
                // Fails with a NullPointerException before any work if the helper slot is null.
                contactsHelper.getClass();
                // The trace flag is read once, so endSection in the finally block runs only when
                // beginSection did, even if tracing is toggled while the block runs.
                boolean traceEnabled = TraceUtil.isEnabled();
                try {
                    if (traceEnabled) {
                        Trace.beginSection(TraceUtil.formatSection($sectionName));
                    }
                    try {
                        // On success the store receives the shared unit result before the observer
                        // is told; on any Throwable the store receives a Failure wrapping it and
                        // the observer gets onError, so the error does not escape run.
                        $instrumentedBlock.invoke();
                        Value unit = Results.UNIT;
                        $storeIn.complete(unit);
                        $observer.onSuccess(unit);
                        return;
                    } catch (Throwable error) {
                        $storeIn.complete(new Failure(error));
                        $observer.onError(error);
                        return;
                    }
                } finally {
                    if (traceEnabled) {
                        Trace.endSection();
                    }
                }
            case 3:
                KeyStoreHelper keyStoreHelper = (KeyStoreHelper) ownerValue;
                Executor $executor = (Executor) firstValue;
                SimplePromptOptions $options = (SimplePromptOptions) secondValue;
                ActionHolder $callback = (ActionHolder) thirdValue;
                Promise $promise = (Promise) fourthValue;
                Activity activity = keyStoreHelper.reactContext.getCurrentActivity();
                // Only an activity that also implements BiometricCallback can host the prompt; any
                // other activity is treated as no activity.
                BiometricCallback hostActivity = activity instanceof BiometricCallback ? (BiometricCallback) activity : null;
                // A finishing or destroyed activity is rejected with ACTIVITY_ERROR instead of
                // starting a prompt.
                if (hostActivity == null || hostActivity.isFinishing() || hostActivity.isDestroyed()) {
                    keyStoreHelper.log("simplePrompt failed - Activity not available or in invalid state");
                    $promise.reject("ACTIVITY_ERROR", "Activity not available or in invalid state", (Throwable) null);
                    return;
                }
                // Exceptions from building or starting the flow reject the promise with
                // PROMPT_ERROR, carrying the exception and its message; on success the promise is
                // not touched here.
                try {
                    AuthenticatorFlow authenticatorFlow = new AuthenticatorFlow(hostActivity, $executor, $options);
                    authenticatorFlow.start($callback, null);
                    return;
                } catch (Exception e) {
                    keyStoreHelper.log("simplePrompt failed to show biometric prompt: " + e.getMessage());
                    $promise.reject("PROMPT_ERROR", "Failed to show biometric prompt: " + e.getMessage(), (Throwable) e);
                    return;
                }
            default:
                // Mirrors kind 3 with AuthOptions instead of SimplePromptOptions, and reports a
                // missing or unusable activity as NO_ACTIVITY.
                KeyStoreHelper keyStoreHelper2 = (KeyStoreHelper) ownerValue;
                Executor $executor2 = (Executor) firstValue;
                AuthOptions $options2 = (AuthOptions) secondValue;
                ActionHolder $callback2 = (ActionHolder) thirdValue;
                Promise $promise2 = (Promise) fourthValue;
                Activity activity2 = keyStoreHelper2.reactContext.getCurrentActivity();
                BiometricCallback hostActivity2 = activity2 instanceof BiometricCallback ? (BiometricCallback) activity2 : null;
                if (hostActivity2 == null || hostActivity2.isFinishing() || hostActivity2.isDestroyed()) {
                    keyStoreHelper2.log("authenticateWithOptions - No valid activity available");
                    $promise2.reject("NO_ACTIVITY", "No active activity available for biometric authentication", (Throwable) null);
                    return;
                }
                try {
                    AuthenticatorFlow authenticatorFlow2 = new AuthenticatorFlow(hostActivity2, $executor2, $options2);
                    authenticatorFlow2.start($callback2, null);
                    return;
                } catch (Exception e2) {
                    keyStoreHelper2.log("authenticateWithOptions failed to show biometric prompt: " + e2.getMessage());
                    $promise2.reject("PROMPT_ERROR", "Failed to show biometric prompt: " + e2.getMessage(), (Throwable) e2);
                    return;
                }
        }
    }

    /**
     * Builds a kind 1 task; the event goes into second and the string into first, matching the
     * order in which case 1 passes them to Event.a.
     */
    public DeferredTask3(AsyncContext asyncContext, Event event, String str, TypeDescriptor typeDescriptor, Object obj) {
        this.kind = 1;
        this.owner = asyncContext;
        this.second = event;
        this.first = str;
        this.third = typeDescriptor;
        this.fourth = obj;
    }

    /**
     * The caller picks the kind and must place each value in the slot that the chosen case casts.
     */
    public DeferredTask3(Object owner, Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
