// Stand-in for expo-modules-core's record type converter (flattened name).
package unnamed;

public class RecordConverter extends ConverterBase {
    public RecordConverter(ErrorInfo typeInfo) {
        super(typeInfo);
    }
}
