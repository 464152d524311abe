// Stand-in for Play services' ModuleAvailabilityResponse (flattened): whether the module is installed.
package unnamed;

public final class ModuleAvailability {
    public final boolean available;

    public ModuleAvailability(boolean available) {
        this.available = available;
    }
}
