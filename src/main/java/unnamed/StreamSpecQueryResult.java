/*
 * Immutable value pairing a stream spec map with the maximum supported frame rate; equals,
 * hashCode and toString all use both fields.
 */
package unnamed;

import java.util.Map;

/**
 * The query result of stream specs.
 */
public final class StreamSpecQueryResult {

    public final Map streamSpecs;

    /**
     * The maximum supported frame rate.
     */
    public final int maxSupportedFrameRate;

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StreamSpecQueryResult)) {
            return false;
        }

        final StreamSpecQueryResult that = (StreamSpecQueryResult) other;

        if (!EqualityUtils.areEqual(this.streamSpecs, that.streamSpecs)) {
            return false;
        } else if (this.maxSupportedFrameRate != that.maxSupportedFrameRate) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // A map hash h and rate 30 give 31 * h + 30, consistent with equals comparing the same two
        // fields.
        int result = this.streamSpecs.hashCode();
        return result * 31 + Integer.hashCode(this.maxSupportedFrameRate);
    }

    public StreamSpecQueryResult(final int maxSupportedFrameRate, final Map streamSpecs) {
        // A null map is rejected here with NullPointerException, so hashCode can call
        // streamSpecs.hashCode() without a check.
        streamSpecs.getClass();
        this.streamSpecs = streamSpecs;
        this.maxSupportedFrameRate = maxSupportedFrameRate;
    }

    @Override
    public final String toString() {
        final StringBuilder builder = (new StringBuilder("StreamSpecQueryResult(streamSpecs=")).append(this.streamSpecs).append(", maxSupportedFrameRate=");
        return Strings.appendAndClose(builder, this.maxSupportedFrameRate, ')');
    }
}
