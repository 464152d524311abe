/*
 * Runs a delta through the holder's onDelta function and records whether the returned amount moved
 * forward or backward. A NaN delta returns 0 without calling onDelta.
 */
package unnamed;

public final class ValueUpdater implements DeltaConsumer {
    public final ScrollableHolder state;

    public ValueUpdater(ScrollableHolder state) {
        this.state = state;
    }

    @Override
    public float consume(float currentValue) {
        float value = currentValue;

        // NaN values must be ignored.
        if (Float.isNaN(value)) {
            return 0.0f;
        }

        ScrollableHolder updater = state;
        LambdaDispatcher updateFunction = (LambdaDispatcher) updater.onDelta;

        // The sign of the result sets the flags, e.g. -3.5 sets movedBackward true and
        // movedForward false, while 0 clears both.
        value = ((Number) updateFunction.invoke(currentValue)).floatValue();
        ((MutableValue) updater.movedForward).setValue(value > 0.0f);
        ((MutableValue) updater.movedBackward).setValue(value < 0.0f);

        return value;
    }
}
