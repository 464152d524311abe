/*
 * Detects a hold gesture made with a fixed number of pointers, minPointers, on top of the
 * CameraSettings gesture base. onHandle counts the pointers that are down and keeps an anchor at
 * their centroid. When the base state is 2 and exactly minPointers pointers are down, it posts a
 * delayed runnable on the main-thread handler. Movement of the centroid beyond touchSlop, too many
 * pointers, or lifting a finger before state 4 makes the gesture fail. onCleanup and the up events
 * remove that pending runnable, and each dispatched update or state change stamps lastEventTime.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;

public final class MultiTouchGestureDetector extends CameraSettings {
    /**
     * Ten density-independent pixels converted to screen pixels, kept so resetConfig can restore
     * touchSlop.
     */
    public final float touchSlopBase;
    /**
     * Bound to the main looper, so the delayed runnable always runs on the UI thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public long lastEventTime;
    public float anchorX;
    public float anchorY;
    /**
     * Pointers currently counted as down. It is zeroed on reset and on each too-many or too-few
     * failure.
     */
    public int activePointerCount;
    public long gestureStartTime;
    public float touchSlop;
    public int minPointers;
    public long longPressTimeout;

    public MultiTouchGestureDetector(Context context) {
        this.shouldCancelWhenOutside = true;
        this.longPressTimeout = 500L;
        // For example, a density of 2.0 gives a slop of 20 pixels.
        this.touchSlopBase = (10.0f * context.getResources().getDisplayMetrics().density);
        this.touchSlop = this.touchSlopBase;
        this.minPointers = 1;
    }

    @Override
    public final void onReset() {
        activePointerCount = 0;
    }

    @Override
    public final void onCleanup() {
        // Passing null removes every pending callback and message, including any armed delayed
        // runnable.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void resetConfig() {
        // Restores the same defaults that the constructor sets.
        super.resetConfig();
        longPressTimeout = 500L;
        touchSlop = touchSlopBase;
        minPointers = 1;
        shouldCancelWhenOutside = true;
    }

    @Override
    public final void dispatchUpdate(MotionEvent event) {
        lastEventTime = SystemClock.uptimeMillis();
        super.dispatchUpdate(event);
    }

    @Override
    public final void dispatchStateChange(int newState, int previousState) {
        lastEventTime = SystemClock.uptimeMillis();
        super.dispatchStateChange(newState, previousState);
    }

    @Override
    public final void onHandle(MotionEvent event, MotionEvent currentEvent) {
        if (shouldIgnore(currentEvent)) return;

        // The first event in state 0 starts the gesture, records its start time and anchors the
        // centroid. It also counts the first pointer, so an ACTION_DOWN is counted here and not
        // below.
        if (state == 0) {
            gestureStartTime = SystemClock.uptimeMillis();
            lastEventTime = gestureStartTime;
            begin();
            Pair<Float, Float> centroid = centroid(currentEvent, false);
            float centroidX = ((Number) centroid.getFirst()).floatValue();
            float centroidY = ((Number) centroid.getSecond()).floatValue();
            anchorX = centroidX;
            anchorY = centroidY;
            activePointerCount++;
        }

        // Each extra finger moves the anchor to the new centroid so the slop check measures from
        // there.
        if (currentEvent.getActionMasked() == android.view.MotionEvent.ACTION_POINTER_DOWN) {
            activePointerCount++;
            Pair<Float, Float> centroid = centroid(currentEvent, false);
            float centroidX = ((Number) centroid.getFirst()).floatValue();
            float centroidY = ((Number) centroid.getSecond()).floatValue();
            anchorX = centroidX;
            anchorY = centroidY;
            // For example, with minPointers 1 a second finger makes the count 2, which fails the
            // gesture.
            if (activePointerCount > minPointers) {
                fail();
                activePointerCount = 0;
            }
        }

        // Only arms the timer once the required pointer count is reached. It first clears any
        // earlier timer so only one is pending at a time.
        if (state == 2 && activePointerCount == minPointers) {
            if (currentEvent.getActionMasked() == android.view.MotionEvent.ACTION_DOWN ||
                    currentEvent.getActionMasked() == android.view.MotionEvent.ACTION_POINTER_DOWN ||
                    currentEvent.getActionMasked() == android.view.MotionEvent.ACTION_BUTTON_PRESS) {
                mainHandler.removeCallbacksAndMessages(null);
                // A positive timeout schedules activation, zero activates at once, and a negative
                // timeout does neither.
                if (longPressTimeout > 0L) {
                    Runnable longPressTimeoutRunnable = new IndexedRunnable(21, this);
                    mainHandler.postDelayed(longPressTimeoutRunnable, longPressTimeout);
                } else if (longPressTimeout == 0L) {
                    activate(false);
                }
            }
        }

        // The last finger or button going up ends the gesture if it reached state 4 and fails it
        // otherwise. In both cases the pending timer is removed.
        if (currentEvent.getActionMasked() == android.view.MotionEvent.ACTION_UP ||
                currentEvent.getActionMasked() == android.view.MotionEvent.ACTION_BUTTON_RELEASE) {
            activePointerCount--;
            mainHandler.removeCallbacksAndMessages(null);
            if (state == 4) {
                end();
                return;
            } else {
                fail();
                return;
            }
        }

        if (currentEvent.getActionMasked() == android.view.MotionEvent.ACTION_POINTER_UP) {
            activePointerCount--;
            // Dropping below minPointers fails the gesture unless it has already reached state 4.
            if (activePointerCount < minPointers && state != 4) {
                fail();
                activePointerCount = 0;
                return;
            }

            // The lifting pointer is still present in this event, so it is left out of the new
            // anchor.
            Pair<Float, Float> centroid = centroid(currentEvent, true);
            float centroidX = ((Number) centroid.getFirst()).floatValue();
            float centroidY = ((Number) centroid.getSecond()).floatValue();
            anchorX = centroidX;
            anchorY = centroidY;
            return;
        }

        // Any other event is treated as movement and compared against the anchor.
        Pair<Float, Float> centroid = centroid(currentEvent, false);
        float centroidX = ((Number) centroid.getFirst()).floatValue();
        float centroidY = ((Number) centroid.getSecond()).floatValue();
        float deltaX = centroidX - anchorX;
        float deltaY = centroidY - anchorY;
        // Compares squared distances to avoid a square root. With a slop of 20, a delta of (12,
        // 16) gives 400, which is not greater than 400 and passes, while (15, 16) gives 481 and is
        // rejected.
        if (deltaX * deltaX + deltaY * deltaY > touchSlop * touchSlop) {
            if (state == 4) {
                cancel();
            } else {
                fail();
            }
        }
    }

    // Average pointer position; when skipCurrentPointer is set, the pointer of the current action is left out.
    public static Pair centroid(MotionEvent event, boolean skipCurrentPointer) {
        // Without skipping, x and y are averaged separately over every pointer index from 0 to
        // pointerCount - 1.
        if (!skipCurrentPointer) {
            IntSpan xIndices = IntRanges.until(0, event.getPointerCount());
            ArrayList xValues = new ArrayList<>(CollectionSizes.sizeOrDefault(xIndices, 10));
            Iterator xIterator = xIndices.iterator();
            while (true) {
                IntSpanIterator indices = (IntSpanIterator) xIterator;
                if (!indices.hasNext) {
                    break;
                }
                xValues.add(Float.valueOf(event.getX(indices.nextInt())));
            }
            float centroidX = (float) Averages.average(xValues);
            IntSpan yIndices = IntRanges.until(0, event.getPointerCount());
            ArrayList yValues = new ArrayList<>(CollectionSizes.sizeOrDefault(yIndices, 10));
            Iterator yIterator = yIndices.iterator();
            while (true) {
                IntSpanIterator indices = (IntSpanIterator) yIterator;
                if (!indices.hasNext) {
                    break;
                }
                yValues.add(Float.valueOf(event.getY(indices.nextInt())));
            }
            float centroidY = (float) Averages.average(yValues);
            return new Pair(centroidX, centroidY);
        }
        // When skipping, the pointer at the action index is left out and the sums are divided by
        // pointerCount - 1. For x values 10, 30 and 50 with index 2 skipped, the result is (10 +
        // 30) / 2 = 20.
        float sumX = 0.0f;
        float sumY = 0.0f;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != event.getActionIndex()) {
                sumX += event.getX(i);
                sumY += event.getY(i);
            }
        }
        return new Pair(sumX / (event.getPointerCount() - 1), sumY / (event.getPointerCount() - 1));
    }
}
