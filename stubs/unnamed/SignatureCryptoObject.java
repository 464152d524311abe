// Stand-in for Fresco's CountingMemoryCache (its LRU map of unused entries and limits)
package unnamed;

public class SignatureCryptoObject {
  public Object entryMap;

  /** The reference to close when an entry is released; none here. */
  public CloseableBitmapRef referenceToClose(CacheEntry entry) {
    return null;
  }

  public void refreshLimits() {}

  public void trimToLimits() {}
}
