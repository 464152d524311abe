// Stand-in for a library's type descriptors (flattened name): the default descriptor that declaration entries use.
package unnamed;

public final class TypeDescriptors {
    public static final TypeQualifiers defaultType = TypeQualifiers.NONE;

    private TypeDescriptors() {}
}
