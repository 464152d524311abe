package unnamed;

/**
 * A node of a dynamic widget's render tree: text (TextValue), an element (ProgressNode) or a list
 * of nodes (ListNode).
 */
public abstract class DynamicNodeDto {
    /** Reads and writes nodes in the JSON form a widget's bundle renders. */
    public static kotlinx.serialization.KSerializer<DynamicNodeDto> serializer() {
        return DynamicNodeSerializer.INSTANCE;
    }
}
