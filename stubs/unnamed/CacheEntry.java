// Stand-in for Fresco's CountingMemoryCache.Entry (imagepipeline internals)
package unnamed;

public class CacheEntry {
  public Object key;
  public int clientCount;
  public boolean isOrphan;
  public EntryObserver observer;
}
