// Stand-in for a table cell of a markdown library (RN library internals, not served): text, markdown, header flag and alignment.
package unnamed;

import android.text.Layout;

public class TableCell {
    public String text = "";
    public String markdownText = "";
    public boolean header;
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
}
