// Stand-in for expo-modules-core's type converter (flattened name): the type it converts to.
package unnamed;

public class TypeConverter {
    public final ErrorInfo type;

    public TypeConverter(ErrorInfo type) {
        this.type = type;
    }
}
