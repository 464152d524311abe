// Stand-in for expo-contacts internals: SisterTag.
package unnamed;

public class SisterTag extends RelationLabel {
}
