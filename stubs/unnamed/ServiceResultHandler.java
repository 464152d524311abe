// Stand-in for Guava/CameraX internals: ServiceResultHandler (a future's result callback, as FutureCallback); its statics stand in for React Native's NativeGestureUtil.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public interface ServiceResultHandler {
    default void onSuccess(Object value) {}

    default void onError(Throwable error) {}

    /**
     * Tells the React root view that the native gesture of view ended. No React root view hosts
     * views here, so there is no JavaScript responder to tell.
     */
    static void dispatch(View view, MotionEvent event) {}

    /**
     * Tells the React root view that view took over the touch for a native gesture. No React root
     * view hosts views here, so there is no JavaScript responder to cancel.
     */
    static void intercept(View view, MotionEvent event) {}
}
