// Stand-in for expo-modules-core's type converter provider (flattened name): a converter for each type.
package unnamed;

public class ConverterProvider {
    /** A converter for the type described by info. */
    public TypeConverter converterFor(ErrorInfo info) {
        return new TypeConverter(info);
    }
}
