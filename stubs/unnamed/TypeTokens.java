// Stand-in for expo-modules-core's type descriptor factory (flattened name).
package unnamed;

public final class TypeTokens {
    private TypeTokens() {
    }

    /** The token of type, without introspection data. */
    public static TypeToken of(Object type) {
        return new TypeToken(type, null);
    }
}
