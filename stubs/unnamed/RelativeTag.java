// Stand-in for expo-contacts internals: RelativeTag.
package unnamed;

public class RelativeTag extends RelationLabel {
}
