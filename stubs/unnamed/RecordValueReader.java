// Stand-in for expo-contacts internals: RecordValueReader.
package unnamed;

public interface RecordValueReader {
    String getStringValue(NodeRecord record);
}
