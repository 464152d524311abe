// Stand-in for kotlin-reflect's classifier-to-class lookup (flattened name): the class a classifier names.
package unnamed;

public final class ClassLookup {
    private ClassLookup() {
    }

    public static Class toKotlinClass(Object classifier) {
        return (Class) classifier;
    }
}
