// Stand-in for Tink's PRF parameters base class (flattened name).
package unnamed;

public abstract class PrfParameters {
    public abstract boolean hasIdRequirement();
}
