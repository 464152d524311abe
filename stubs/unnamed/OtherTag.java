// Stand-in for expo-contacts internals: OtherTag.
package unnamed;

public class OtherTag extends RelationLabel {
}
