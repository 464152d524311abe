// Stand-in for expo-contacts internals: FatherTag.
package unnamed;

public class FatherTag extends RelationLabel {
}
