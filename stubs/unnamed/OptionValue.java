// Stand-in for kotlin-reflect descriptor internals: one renderer option (an observable value)
package unnamed;

public final class OptionValue {
  public Object value;

  public OptionValue(Object value) {
    this.value = value;
  }
}
