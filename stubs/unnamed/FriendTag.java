// Stand-in for expo-contacts internals: FriendTag.
package unnamed;

public class FriendTag extends RelationLabel {
}
