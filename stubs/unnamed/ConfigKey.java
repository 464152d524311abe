// Stand-in for CameraX's Config.Option: a named option key
package unnamed;

public final class ConfigKey {
  public final String id;

  /** The class of the option's values, where the key names one; else null. */
  public final Class<?> valueClass;
  /** The key's token, where it has one; else null. */
  public final Object token;

  public ConfigKey(String id) {
    this(id, null, null);
  }

  public ConfigKey(String id, Class<?> valueClass, Object token) {
    this.id = id;
    this.valueClass = valueClass;
    this.token = token;
  }

  @Override
  public String toString() {
    return id;
  }
}
