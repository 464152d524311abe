// Stand-in for Fresco's CountingMemoryCache.Entry (imagepipeline internals)
package unnamed;

public class CacheEntry {
  public Object key;
  public int clientCount;
  public boolean isOrphan;
  public EntryObserver observer;
  public long time;
  public boolean missing;
  public boolean pinned;

  public CacheEntry() {}

  public CacheEntry(Object key, long time, boolean missing, boolean pinned) {
    this.key = key;
    this.time = time;
    this.missing = missing;
    this.pinned = pinned;
  }
}
