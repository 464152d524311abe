package unnamed;

/**
 * A node of a dynamic widget's render tree: text (TextValue), an element (ProgressNode) or a list
 * of nodes (ListNode).
 */
public abstract class DynamicNodeDto {
}
