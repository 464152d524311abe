// Stand-in for a library boolean holder (Compose runtime internals): a kind and its flag
package unnamed;

public final class FlagHolder {
  public final int kind;
  public Boolean value;

  public FlagHolder(int kind, Boolean value) {
    this.kind = kind;
    this.value = value;
  }
}
