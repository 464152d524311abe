// Stand-in for expo-contacts internals: ReferredByTag.
package unnamed;

public class ReferredByTag extends RelationLabel {
}
