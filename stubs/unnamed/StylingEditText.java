// Stand-in for a rich-text input library's edit text (flattened name): its highlights, recent insertions and formatting state.
package unnamed;

import android.content.Context;
import android.widget.EditText;

public class StylingEditText extends EditText {
    public final HighlightStore highlightStore = new HighlightStore();
    public final RecentInsertions recentInsertions = new RecentInsertions();
    public int cursorShift;
    public String lastText = "";
    /** How often highlights and formatting were applied. */
    public int highlightPasses;
    public int formattingPasses;

    public StylingEditText(Context context) {
        super(context);
    }

    public void applyHighlights() {
        highlightPasses++;
    }

    public void applyFormatting() {
        formattingPasses++;
    }
}
