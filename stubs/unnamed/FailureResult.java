// Stand-in for kotlin.Result's failure value (Result.Failure, flattened name).
package unnamed;

public final class FailureResult {
    public final Throwable throwable;

    public FailureResult(Throwable throwable) {
        this.throwable = throwable;
    }
}
