// Stand-in for expo-contacts internals: CustomLabelTag.
package unnamed;

public class CustomLabelTag extends RelationLabel {
}
