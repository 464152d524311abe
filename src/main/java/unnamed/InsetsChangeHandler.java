/*
 * Five-argument callable reference named handleOnInsetsChange on InsetsChangeHandling, held as the
 * ON_INSETS_CHANGE singleton. Invoking it turns an inset update for a view into an
 * InsetsChangeEvent sent through the event dispatcher of the view's ReactContext.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.ReactContext;

import kotlin.Unit;

public final class InsetsChangeHandler
extends CallableReferenceBase implements FiveArgFunction {
    public static final InsetsChangeHandler ON_INSETS_CHANGE;

    static {
        ON_INSETS_CHANGE = new InsetsChangeHandler(5, InsetsChangeHandling.class, "handleOnInsetsChange", "handleOnInsetsChange(Lcom/th3rdwave/safeareacontext/SafeAreaProvider;Lcom/th3rdwave/safeareacontext/EdgeInsets;Lcom/th3rdwave/safeareacontext/EdgeInsets;Lcom/th3rdwave/safeareacontext/EdgeInsets;Lcom/th3rdwave/safeareacontext/Rect;)V", 1);
    }

    public InsetsChangeHandler(int n, Class class_, String string2, String string3, int n2) {
        super(n, class_, string2, string3, n2);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5) {
        // Arguments arrive untyped; a value of the wrong type fails here with ClassCastException.
        View view = (InsetsProviderView)object;
        EdgeInsetsValue insets = (EdgeInsetsValue)object2;
        EdgeInsetsValue insets2 = (EdgeInsetsValue)object3;
        EdgeInsetsValue insets3 = (EdgeInsetsValue)object4;
        FrameRect frame = (FrameRect)object5;
        Context context = view.getContext();
        // The view must belong to a ReactContext, which supplies both the event dispatcher and the
        // surface id.
        ReactContext reactContext = (ReactContext)context;
        // The view id marks the event's target.
        int n = view.getId();
        ReactEventHelper.getEventDispatcher(reactContext).dispatchEvent(
                new InsetsChangeEvent(ReactEventHelper.getSurfaceId(reactContext), n, insets, insets2, insets3, frame));
        return Unit.INSTANCE;
    }
}
