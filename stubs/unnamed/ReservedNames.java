// Stand-in for kotlin-reflect descriptor internals: special names
package unnamed;

public final class ReservedNames {
  public static final Identifier DEFAULT_COMPANION = new Identifier("Companion");
}
