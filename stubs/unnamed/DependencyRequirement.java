// Stand-in for Firebase components' Dependency (flattened): a key with its injection and type codes.
package unnamed;

public class DependencyRequirement {
    public final DependencyKey key;
    public final int type;
    public final int injection;

    public DependencyRequirement(DependencyKey key, int type, int injection) {
        this.key = key;
        this.type = type;
        this.injection = injection;
    }
}
