// Stand-in for expo-contacts internals: ManagerTag.
package unnamed;

public class ManagerTag extends RelationLabel {
}
