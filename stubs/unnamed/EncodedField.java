// Stand-in for Firebase encoders' field descriptor (flattened name): a named field.
package unnamed;

public final class EncodedField {
    public final String name;

    private EncodedField(String name) {
        this.name = name;
    }

    public static EncodedField named(String name) {
        return new EncodedField(name);
    }
}
