// Stand-in for expo-modules-core's introspected record property (flattened name): key, type, setter, converter, required flag.
package unnamed;

public class RecordProperty {
    public final String key;
    public final ErrorInfo type;
    public final Object setter;
    public final TypeConverter converter;
    public final boolean required;

    public RecordProperty(String key, ErrorInfo type, Object setter, TypeConverter converter, boolean required) {
        this.key = key;
        this.type = type;
        this.setter = setter;
        this.converter = converter;
        this.required = required;
    }
}
