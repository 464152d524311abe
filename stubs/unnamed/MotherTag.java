// Stand-in for expo-contacts internals: MotherTag.
package unnamed;

public class MotherTag extends RelationLabel {
}
