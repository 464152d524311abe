// Stand-in for AndroidX emoji2's metadata list node (flattened): the metadata buffer it reads from.
package unnamed;

public class EmojiNode {
    public final EmojiBuffer buffer;

    public EmojiNode(EmojiBuffer buffer) {
        this.buffer = buffer;
    }

    /** The flat buffer behind the node. */
    public static final class EmojiBuffer {
        private final EmojiTable root;

        public EmojiBuffer(EmojiTable root) {
            this.root = root;
        }

        public EmojiTable getRoot() {
            return root;
        }
    }
}
