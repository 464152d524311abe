// Stand-in for an owner of a source (library internals, flattened).
package unnamed;

public class SourceOwner {
    public Object source;
}
