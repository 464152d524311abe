// Stand-in for CameraX's Config.Option: a named option key
package unnamed;

public final class ConfigKey {
  public final String id;

  public ConfigKey(String id) {
    this.id = id;
  }

  @Override
  public String toString() {
    return id;
  }
}
