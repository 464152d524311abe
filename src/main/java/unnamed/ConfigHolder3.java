/*
 * Holds a single shared ActionHolder, built from DEFAULT_CONFIG.
 */
package unnamed;

public final class ConfigHolder3 {
    /**
     * Declared before INSTANCE so it is already set when INSTANCE's constructor builds the state
     * field from it.
     */
    public static final HolderConfig DEFAULT_CONFIG = new HolderConfig(true, null, null);

    public static final ConfigHolder3 INSTANCE = new ConfigHolder3();

    public final ActionHolder state = new ActionHolder(ConfigHolder3.DEFAULT_CONFIG);
}
