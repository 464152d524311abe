// Stand-in for kotlin-reflect descriptor internals: a value parameter (default value, vararg type)
package unnamed;

public class ValueParameter extends Declaration {
  public Object varargType;
  public boolean defaultValue;

  public boolean hasDefaultValue() { return defaultValue; }
}
