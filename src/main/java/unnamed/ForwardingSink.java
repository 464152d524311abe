/*
 * Base sink that forwards close, flush, timeout and write to a wrapped sink; subclasses override
 * methods to add behavior.
 */
package unnamed;

public abstract class ForwardingSink implements Sink {
  private final Sink delegate;

  public ForwardingSink(Sink sink) {
    // Rejects a null delegate at construction with NullPointerException instead of failing on
    // first use.
    sink.getClass();
    this.delegate = sink;
  }

  @LegacyApi
  public final Sink _deprecated_delegate() {
    return this.delegate;
  }

  @Override
  public void close() {
    this.delegate.close();
  }

  public final Sink delegate() {
    return this.delegate;
  }

  @Override
  public void flush() {
    this.delegate.flush();
  }

  @Override
  public Timeout timeout() {
    return this.delegate.timeout();
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "(" + this.delegate + ")";
  }

  @Override
  public void write(Buffer source, long byteCount) {
    // The source is null-checked here, then the same source and byte count are passed to the
    // delegate unchanged.
    source.getClass();
    this.delegate.write(source, byteCount);
  }
}
