// Stand-in for protobuf-lite's abstract mutable list base (flattened name): keeps whether the list is mutable.
package unnamed;

public abstract class BaseMutableList {
    public boolean isMutable;

    protected BaseMutableList(boolean isMutable) {
        this.isMutable = isMutable;
    }
}
