// Stand-in for expo-modules-core's reflected record field (flattened name): converter, key, required flag.
package unnamed;

public class RecordField {
    public final TypeConverter converter;
    public final String key;
    public final boolean required;

    public RecordField(TypeConverter converter, String key, boolean required) {
        this.converter = converter;
        this.key = key;
        this.required = required;
    }
}
