// Stand-in for Tink's PrimitiveWrapper registration (its kind picks the primitive class)
package unnamed;

public class WrapperEntry {
  public final int kind;

  public WrapperEntry(int kind) {
    this.kind = kind;
  }
}
