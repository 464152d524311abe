// Stand-in for library internals (a config value that ConfigWrapper casts): AppConfig.
package unnamed;

public interface AppConfig {
}
