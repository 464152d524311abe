/*
 * Coroutine body that applies a RemoteViews to a widget host view, measures and lays the view out
 * at its current size, then records the layout key and size in stateHolder. create copies the
 * captured fields with a new continuation, and invoke builds that copy and runs invokeSuspend on
 * it. Failures inside the update are swallowed and end with Unit.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class WidgetUpdateAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WidgetHostView view;
    public final String layoutKey;
    public final WidgetHostView stateHolder;
    public final RemoteViews remoteViews;
    public final Context context;
    public final float width;
    public final float height;

    public WidgetUpdateAction(WidgetHostView view, String layoutKey, WidgetHostView stateHolder, RemoteViews remoteViews, Context context, float width, float height, Continuation completion) {
        super(2, completion);
        this.view = view;
        this.layoutKey = layoutKey;
        this.stateHolder = stateHolder;
        this.remoteViews = remoteViews;
        this.context = context;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new WidgetUpdateAction(this.view, this.layoutKey, this.stateHolder, this.remoteViews, this.context, this.width, this.height, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WidgetUpdateAction) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WidgetHostView view = this.view;
        // Rethrows if the coroutine was resumed with a failure; otherwise the passed value is not
        // used.
        ResultKt.throwOnFailure(result);

        int childCount;
        try {
            // If the child count cannot be read, the update is skipped and stateHolder keeps its
            // old values.
            childCount = view.getChildCount();
        } catch (Exception e) {
            return Unit.INSTANCE;
        }

        try {
            applyViews:
            {
                // reuse the existing child when the layout did not change
                if (childCount > 0 && PathUtilsKt.equalsNullable(this.layoutKey, this.stateHolder.currentLayoutKey)) {
                    try {
                        this.remoteViews.reapply(this.context, view.getChildAt(0));
                        break applyViews;
                    } catch (Exception e) {
                        // fall back to inflating a new child
                    }
                }

                // A freshly inflated child is appended, then every earlier child is removed. With
                // one old child the count is 2, and removeViews(0, 1) drops the old one, leaving
                // the new view at index 0 for the next reapply.
                view.addView(this.remoteViews.apply(this.context, view));
                int newChildCount = view.getChildCount();
                if (newChildCount > 1) {
                    view.removeViews(0, newChildCount - 1);
                }
            }

            // Measuring with EXACTLY at the view's own width and height, then laying it out at its
            // current position, refreshes the children without changing the host's size.
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            // State is written last, so it changes only when applying, measuring and layout all
            // succeeded.
            this.stateHolder.currentLayoutKey = this.layoutKey;
            this.stateHolder.currentWidth = this.width;
            this.stateHolder.currentHeight = this.height;
        } catch (Exception e) {
            // a failed update leaves the previous state in place
        }

        return Unit.INSTANCE;
    }
}
