// Stand-in for expo-contacts internals: CustomTag.
package unnamed;

public class CustomTag extends RelationLabel {
}
