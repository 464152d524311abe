// Stand-in for the component runtime's holder of a ready instance (flattened).
package unnamed;

public final class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
