// Stand-in for kotlin-reflect descriptor internals: a declaration name
package unnamed;

/**
 * Wraps one declaration name; equality, hash and text all come from that string alone.
 */
public final class Identifier {
  public final String name;

  public Identifier(String name) {
    this.name = name;
  }

  public String asString() {
    return name;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Identifier && ((Identifier) other).name.equals(name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}
