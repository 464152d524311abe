/*
 * Mutable holder for text layout and styling values, with two starting points: the no-arg
 * constructor fills sentinel defaults, while the int constructor leaves Java's zero defaults.
 */
package unnamed;

import java.util.List;

public final class TextStyleState {
    public int flags;
    public int repeatCount;
    public List spans;
    public String text;
    public String description;
    public String hint;
    public String language;
    public int startIndex;
    public int endIndex;
    public int lineIndex;
    public int columnIndex;
    public long durationMillis;
    public int topMargin;
    public int bottomMargin;
    public int leftMargin;
    public int rightMargin;
    public float lineSpacing;
    public float textScale;
    public int gravity;
    public int maxWidth;
    public int minWidth;
    public int maxHeight;
    public int minHeight;
    public int paddingTop;
    public int paddingBottom;
    public int letterSpacingIndex;
    public int maxLines;
    public TextAlignment alignment;
    public TextDirection textDirection;
    public int selectionStart;
    public int selectionEnd;
    public String fontFamily;

    /**
     * Index, margin, size, padding and selection fields start at -1; durationMillis starts at
     * Long.MAX_VALUE, textScale at 1.0, maxLines at 1 and alignment at DEFAULT. flags,
     * repeatCount, gravity and letterSpacingIndex stay 0, and spans, textDirection and the strings
     * stay null.
     */
    public TextStyleState() {
        ReadOnlyList empty = ObservableList.EMPTY;
        alignment = TextAlignment.DEFAULT;
        startIndex = -1;
        endIndex = -1;
        lineIndex = -1;
        columnIndex = -1;
        durationMillis = Long.MAX_VALUE;
        topMargin = -1;
        bottomMargin = -1;
        leftMargin = -1;
        rightMargin = -1;
        lineSpacing = -1.0F;
        textScale = 1.0F;
        maxWidth = -1;
        minWidth = -1;
        maxHeight = -1;
        minHeight = -1;
        paddingTop = -1;
        paddingBottom = -1;
        maxLines = 1;
        selectionStart = -1;
        selectionEnd = -1;
        letterSpacingIndex = 0;
    }

    // leaves every field at its Java default
    public TextStyleState(int i) {}
}
