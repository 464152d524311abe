// Stand-in for expo-modules-core's type converter base (flattened name): the type it converts.
package unnamed;

public class ConverterBase {
    public final Object typeInfo;

    public ConverterBase(Object typeInfo) {
        this.typeInfo = typeInfo;
    }
}
