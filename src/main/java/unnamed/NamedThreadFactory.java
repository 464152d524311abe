/*
 * Creates threads through the delegate and renames each with the prefix plus a number from the
 * shared ThreadCounter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
  public final ThreadFactory delegate;
  public final String namePrefix;
  public final ThreadCounter counter;

  public NamedThreadFactory(
      ThreadFactory delegate, String namePrefix, ThreadCounter counter) {
    this.delegate = delegate;
    this.namePrefix = namePrefix;
    this.counter = counter;
  }

  @Override
  public Thread newThread(final Runnable runnable) {
    final Thread result = delegate.newThread(runnable);
    // incrementAndGet returns the new value, so numbering continues from whatever the counter
    // held; padStart is called with 2.
    result.setName(namePrefix + StringUtils2.padStart(2, String.valueOf(ThreadCounter.COUNT_UPDATER.incrementAndGet(counter))));
    return result;
  }
}
