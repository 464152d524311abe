// Stand-in for a library rate limiter: allows one event per interval (milliseconds)
package unnamed;

public class RateLimiter {
  public final long intervalMillis;
  private long last;

  public RateLimiter(long intervalMillis) {
    this.intervalMillis = intervalMillis;
  }

  public synchronized boolean tryAcquire() {
    long now = System.currentTimeMillis();
    if (now - last < intervalMillis) return false;
    last = now;
    return true;
  }
}
