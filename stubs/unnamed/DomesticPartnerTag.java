// Stand-in for expo-contacts internals: DomesticPartnerTag.
package unnamed;

public class DomesticPartnerTag extends RelationLabel {
}
