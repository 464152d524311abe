// Stand-in for kotlin-reflect descriptor internals: declaration visibility
package unnamed;

public enum Visibility {
  PUBLIC,
  PROTECTED,
  INTERNAL,
  PRIVATE,
  LOCAL;

  public String getName() {
    return name().toLowerCase();
  }
}
