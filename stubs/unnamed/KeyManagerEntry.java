// Stand-in for Tink's PrimitiveConstructor (key class to primitive class)
package unnamed;

public class KeyManagerEntry {
  public final Class keyClass;
  public final Class primitiveClass;

  public KeyManagerEntry(Class keyClass, Class primitiveClass) {
    this.keyClass = keyClass;
    this.primitiveClass = primitiveClass;
  }
}
