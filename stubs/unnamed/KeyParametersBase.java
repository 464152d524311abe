// Stand-in for Tink's key-parameters base class (flattened name): whether keys of these parameters need an id.
package unnamed;

public abstract class KeyParametersBase {
    public abstract boolean hasIdRequirement();
}
