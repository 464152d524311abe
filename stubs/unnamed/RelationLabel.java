// Stand-in for expo-contacts internals: RelationLabel.
package unnamed;

public class RelationLabel {
    public java.lang.String text;
}
