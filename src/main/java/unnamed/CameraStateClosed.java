/*
 * Holds the details of a camera that has closed: which camera, why it closed, how many retries and
 * how long they took, any exception and error code, and how long the camera spent open, active and
 * closing. All nine fields are final and set once by the constructor. equals, hashCode and
 * toString each cover all nine fields, so two instances built from the same data are equal and
 * hash alike.
 */
package unnamed;

public final class CameraStateClosed extends tw0 {
    public final CameraErrorCode cameraErrorCode;
    public final Throwable cameraException;
    public final Integer cameraRetryCount;
    public final DurationNs cameraRetryDurationNs;
    public final String cameraId;
    public final CameraClosedReason cameraClosedReason;
    public final DurationNs cameraOpenDurationNs;
    public final DurationNs cameraActiveDurationNs;
    public final DurationNs cameraClosingDurationNs;

    /**
     * Assigns each argument to its matching field with no checks, so any of them may be null here;
     * hashCode, however, needs cameraId and cameraClosedReason to be non-null.
     */
    public CameraStateClosed(String cameraId, CameraClosedReason cameraClosedReason, Integer cameraRetryCount, DurationNs cameraRetryDurationNs, Throwable cameraException, DurationNs cameraOpenDurationNs, DurationNs cameraActiveDurationNs, DurationNs cameraClosingDurationNs, CameraErrorCode cameraErrorCode) {
        this.cameraId = cameraId;
        this.cameraClosedReason = cameraClosedReason;
        this.cameraRetryCount = cameraRetryCount;
        this.cameraRetryDurationNs = cameraRetryDurationNs;
        this.cameraException = cameraException;
        this.cameraOpenDurationNs = cameraOpenDurationNs;
        this.cameraActiveDurationNs = cameraActiveDurationNs;
        this.cameraClosingDurationNs = cameraClosingDurationNs;
        this.cameraErrorCode = cameraErrorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraStateClosed)) {
            return false;
        }
        CameraStateClosed cameraStateClosed = (CameraStateClosed) obj;
        // cameraClosedReason is compared by reference with ==, while the other eight fields go
        // through wj4.c; all nine must match for the result to be true.
        return wj4.c(this.cameraId, cameraStateClosed.cameraId) && this.cameraClosedReason == cameraStateClosed.cameraClosedReason && wj4.c(this.cameraRetryCount, cameraStateClosed.cameraRetryCount) && wj4.c(this.cameraRetryDurationNs, cameraStateClosed.cameraRetryDurationNs) && wj4.c(this.cameraException, cameraStateClosed.cameraException) && wj4.c(this.cameraOpenDurationNs, cameraStateClosed.cameraOpenDurationNs) && wj4.c(this.cameraActiveDurationNs, cameraStateClosed.cameraActiveDurationNs) && wj4.c(this.cameraClosingDurationNs, cameraStateClosed.cameraClosingDurationNs) && wj4.c(this.cameraErrorCode, cameraStateClosed.cameraErrorCode);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: each step adds one field's hash and multiplies by 31.
        // cameraId and cameraClosedReason are dereferenced without a null check, so a null in
        // either throws NullPointerException here.
        int result = (this.cameraClosedReason.hashCode() + (this.cameraId.hashCode() * 31)) * 31;
        Integer retryCount = this.cameraRetryCount;
        result = (result + (retryCount == null ? 0 : retryCount.hashCode())) * 31;
        DurationNs retryDuration = this.cameraRetryDurationNs;
        // Durations are hashed from their raw long value, and a null duration adds 0.
        result = (result + (retryDuration == null ? 0 : Long.hashCode(retryDuration.value))) * 31;
        Throwable exception = this.cameraException;
        result = (result + (exception == null ? 0 : exception.hashCode())) * 31;
        DurationNs openDuration = this.cameraOpenDurationNs;
        result = (result + (openDuration == null ? 0 : Long.hashCode(openDuration.value))) * 31;
        DurationNs activeDuration = this.cameraActiveDurationNs;
        result = (result + (activeDuration == null ? 0 : Long.hashCode(activeDuration.value))) * 31;
        DurationNs closingDuration = this.cameraClosingDurationNs;
        result = (result + (closingDuration == null ? 0 : Long.hashCode(closingDuration.value))) * 31;
        CameraErrorCode errorCode = this.cameraErrorCode;
        // The error code is hashed by its int code and is the last term, so it is not multiplied
        // by 31.
        return result + (errorCode != null ? Integer.hashCode(errorCode.code) : 0);
    }

    @Override
    public final String toString() {
        // cameraId is passed through CameraIdFormatter.format; every other field uses its own
        // string form, and null fields print as "null".
        return "CameraStateClosed(cameraId=" + CameraIdFormatter.format(this.cameraId) + ", cameraClosedReason=" + this.cameraClosedReason + ", cameraRetryCount=" + this.cameraRetryCount + ", cameraRetryDurationNs=" + this.cameraRetryDurationNs + ", cameraException=" + this.cameraException + ", cameraOpenDurationNs=" + this.cameraOpenDurationNs + ", cameraActiveDurationNs=" + this.cameraActiveDurationNs + ", cameraClosingDurationNs=" + this.cameraClosingDurationNs + ", cameraErrorCode=" + this.cameraErrorCode + ")";
    }
}
