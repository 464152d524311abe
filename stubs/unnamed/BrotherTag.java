// Stand-in for expo-contacts internals: BrotherTag.
package unnamed;

public class BrotherTag extends RelationLabel {
}
