// Stand-in for expo-contacts internals: SpouseTag.
package unnamed;

public class SpouseTag extends RelationLabel {
}
