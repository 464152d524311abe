/*
 * Holds one shared ResolutionFactory, created once when the class loads.
 */
package unnamed;

public abstract class ConfigHolder implements ModuleEvent {

    public static final ResolutionFactory resolutionFactory = new ResolutionFactory(29);
}
