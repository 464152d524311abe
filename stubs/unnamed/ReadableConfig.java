// Stand-in for CameraX's ReadableConfig: a config whose options are read by ConfigKey.
package unnamed;

public interface ReadableConfig {
}
