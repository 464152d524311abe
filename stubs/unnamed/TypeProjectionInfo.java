// Stand-in for kotlin-metadata's type projection (flattened): variance and type.
package unnamed;

public class TypeProjectionInfo {
    public VarianceKind kind;
    public TypeDescriptor type;
}
