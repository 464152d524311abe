/*
 * Takes the source's value, cast to AppConfig, once at construction.
 */
package unnamed;

public final class ConfigWrapper {

    public final AppConfig config;

    public ConfigWrapper(ConfigSource source) {
        this.config = (AppConfig) source.value;
    }
}
