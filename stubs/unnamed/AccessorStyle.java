// Stand-in for kotlin-reflect descriptor internals: how property accessors are rendered, in declaration order
package unnamed;

public enum AccessorStyle {
  PRETTY,
  DEBUG,
  NONE
}
