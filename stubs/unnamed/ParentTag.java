// Stand-in for expo-contacts internals: ParentTag.
package unnamed;

public class ParentTag extends RelationLabel {
}
