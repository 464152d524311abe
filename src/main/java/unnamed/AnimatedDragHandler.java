/*
 * Turns an animated value into scrolling. Each invoke reads the value from an AnimationProgress
 * and scrolls the ScrollConsumer by the change since the last applied value, which is kept in the
 * shared FloatHolder. It then reports the consumed amount to onConsumed. Mode 0 scrolls by the raw
 * value until its magnitude reaches the target's, then scrolls to the value passed through
 * DragMath.clampTo and stops. Any other mode always scrolls to that clamped value. The animation
 * is stopped by clearing running and invoking cancel, for example when the consumer falls more
 * than half a unit short of the requested delta.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnimatedDragHandler extends Lambda implements Function1 {
    /**
     * 0 selects the run-then-stop-at-target behaviour; every other value selects the default
     * branch.
     */
    public final int mode;
    public final float target;
    public final FloatHolder previous;
    public final ScrollConsumer scroller;
    public final Function1 onConsumed;

    public AnimatedDragHandler(float target, FloatHolder previous, ScrollConsumer scroller, Function1 onConsumed, int mode) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.previous = previous;
        this.scroller = scroller;
        this.onConsumed = onConsumed;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                AnimationProgress progress = (AnimationProgress) obj;
                // Compares magnitudes, so a negative target behaves like a positive one: with
                // target -100, a value of -120 takes this branch.
                if (Math.abs(((Number) progress.value.getValue()).floatValue()) >= Math.abs(this.target)) {
                    float clamped = DragMath.clampTo(((Number) progress.value.getValue()).floatValue(), this.target);
                    FloatHolder holder = this.previous;
                    float delta = clamped - holder.value;
                    ScrollConsumer consumer = this.scroller;
                    float consumed = consumer.consume(delta);
                    this.onConsumed.invoke(Float.valueOf(consumed));
                    if (Math.abs(delta - consumed) > 0.5f) {
                        progress.running.setValue(Boolean.FALSE);
                        progress.cancel.invoke();
                    }
                    progress.running.setValue(Boolean.FALSE);
                    progress.cancel.invoke();
                    holder.value = clamped;
                } else {
                    float floatValue = ((Number) progress.value.getValue()).floatValue();
                    FloatHolder holder = this.previous;
                    float delta = floatValue - holder.value;
                    ScrollConsumer consumer = this.scroller;
                    float consumed = consumer.consume(delta);
                    this.onConsumed.invoke(Float.valueOf(consumed));
                    // Example: previous 10 and value 25 give delta 15; if the consumer takes only
                    // 12, the 3 left over exceeds 0.5 and the animation is cancelled.
                    if (Math.abs(delta - consumed) > 0.5f) {
                        progress.running.setValue(Boolean.FALSE);
                        progress.cancel.invoke();
                    }
                    // Records the full animated value even when less was consumed, so refused
                    // scroll is not requested again on the next call.
                    holder.value = ((Number) progress.value.getValue()).floatValue();
                }
                return Unit.INSTANCE;
            }
            default: {
                AnimationProgress progress = (AnimationProgress) obj;
                float clamped = DragMath.clampTo(((Number) progress.value.getValue()).floatValue(), this.target);
                FloatHolder holder = this.previous;
                float delta = clamped - holder.value;
                ScrollConsumer consumer = this.scroller;
                float consumed = consumer.consume(delta);
                this.onConsumed.invoke(Float.valueOf(consumed));
                // Also stops when clampTo returned something other than the raw animated value.
                if (Math.abs(delta - consumed) > 0.5f || clamped != ((Number) progress.value.getValue()).floatValue()) {
                    progress.running.setValue(Boolean.FALSE);
                    progress.cancel.invoke();
                }
                // Advances by what was actually consumed rather than to clamped: with previous 10,
                // clamped 25 and 12 consumed, the next call measures from 22.
                holder.value += consumed;
                return Unit.INSTANCE;
            }
        }
    }
}
