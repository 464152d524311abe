// Stand-in for a firebase-encoders-proto annotation builder (flattened obfuscated name): q pairs a type with its field option.
package unnamed;

public final class i59 {
    private i59() {
    }

    public static Object q(Class type, Object option) {
        return TypeRegistry2.ofType(type, option);
    }
}
