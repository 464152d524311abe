// Stand-in for Play services' cached Gservices lookup (kind, owner, name, fallback flag)
package unnamed;

public class CachedQuery {
  public final int kind;
  public final Object owner;
  public final String name;
  public final boolean fallback;

  public CachedQuery(int kind, Object owner, String name, boolean fallback) {
    this.kind = kind;
    this.owner = owner;
    this.name = name;
    this.fallback = fallback;
  }

  /** The value; none is known without Play services. */
  public Object queryCachedValue() {
    return null;
  }
}
