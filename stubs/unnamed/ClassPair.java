// Stand-in for Tink's PrimitiveRegistry index (a key class and a primitive class)
package unnamed;

import java.util.Objects;

public final class ClassPair {
  public final Class first;
  public final Class second;

  public ClassPair(Class first, Class second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ClassPair && ((ClassPair) other).first == first && ((ClassPair) other).second == second;
  }

  @Override
  public int hashCode() {
    return Objects.hash(first, second);
  }

  @Override
  public String toString() {
    return first.getSimpleName() + " with primitive type: " + second.getSimpleName();
  }
}
