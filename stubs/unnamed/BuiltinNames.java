// Stand-in for kotlin-reflect descriptor internals: fully qualified names of built-in types
package unnamed;

public final class BuiltinNames {
  public static final Identifier UNIT = new Identifier("kotlin.Unit");
}
