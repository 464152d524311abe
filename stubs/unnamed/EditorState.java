// Stand-in for a rich-text input library's saved state (flattened name): text, highlights and recent insertions.
package unnamed;

import java.util.List;

public class EditorState {
    public final CharSequence text;
    public final List highlights;
    public final List recentInsertions;

    public EditorState(CharSequence text, List highlights, List recentInsertions) {
        this.text = text;
        this.highlights = highlights;
        this.recentInsertions = recentInsertions;
    }
}
