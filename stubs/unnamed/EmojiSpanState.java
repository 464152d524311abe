// Stand-in for AndroidX emoji2's span state of an edit text (flattened).
package unnamed;

public final class EmojiSpanState {
}
