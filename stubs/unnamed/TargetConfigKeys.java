// Stand-in for CameraX's TargetConfig options (target class and name)
package unnamed;

public final class TargetConfigKeys {
  public static final ConfigKey TARGET_CLASS = new ConfigKey("camerax.core.target.class");
  public static final ConfigKey TARGET_NAME = new ConfigKey("camerax.core.target.name");
}
