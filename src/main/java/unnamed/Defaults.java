/*
 * Holds one shared DefaultConfig instance, created when this class initializes.
 */
package unnamed;

public abstract class Defaults {
	public static final DefaultConfig INSTANCE = new DefaultConfig();
}
