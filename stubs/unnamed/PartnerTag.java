// Stand-in for expo-contacts internals: PartnerTag.
package unnamed;

public class PartnerTag extends RelationLabel {
}
