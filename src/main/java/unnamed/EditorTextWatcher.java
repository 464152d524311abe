/*
 * Keeps the editor's styling spans in step with each edit to its text. beforeTextChanged records
 * the old length, the removed text and, when a deleted zero-width marker sits on a line with a
 * block or paragraph style, that marker's alignment. onTextChanged records the inserted range.
 * afterTextChanged then emits a change-text event and, unless style updates are skipped, runs the
 * inline, custom, paragraph, list, alignment, shortcut and parametrized passes in that order, all
 * on the same Editable. The callbacks share state only through the instance fields, so they must
 * run in TextWatcher order (before, on, after) for one edit, and each later pass sees the spans
 * and inserted markers the earlier passes left.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import com.facebook.react.bridge.ReactContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

/**
 * Every field except editor holds state for a single edit. beforeTextChanged or onTextChanged
 * overwrites it, and the afterTextChanged call that follows reads it.
 */
public final class EditorTextWatcher implements TextWatcher {
    /**
     * The view being watched. Every pass reads its style helpers, span state, selection and HTML
     * style through this reference.
     */
    public final EditorView editor;
    /**
     * Exclusive end of the inserted text in the new content, computed as start plus count in
     * onTextChanged. It equals changeStart when the edit only deleted text.
     */
    public int changeEnd;
    /**
     * Offset where the edit began, taken from onTextChanged. It is the left edge of the inserted
     * range that the inline and custom passes restyle.
     */
    public int changeStart;
    /**
     * Exact slice the edit removed, or empty when nothing was removed. It starts empty so that the
     * alignment pass can call length and equals on it even before any edit.
     */
    public String removedText;
    /**
     * Alignment saved from a deleted zero-width marker on a line that has a block or paragraph
     * style. It is null in every other case and is reset at the start of each edit.
     */
    public String pendingAlignment;
    /**
     * Length of the whole text before the edit. It is compared with the new length to tell
     * deletions (shorter) from insertions (longer).
     */
    public int textLengthBefore;

    public EditorTextWatcher(EditorView editor) {
        this.editor = editor;
        this.removedText = "";
    }

    /**
     * Reads the fields set by the two earlier callbacks and does nothing when editable is null.
     * Any throwable, including checked exceptions from the reflective span constructors, is
     * rethrown unchanged through sneakyThrow.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            if (editable != null) {
                EditorView editor = this.editor;
                // The change-text event is sent only when the view asks for it. The span watcher
                // update below runs either way.
                if (editor.getShouldEmitOnChangeText()) {
                    Context context = editor.getContext();
                    // The cast requires the view's context to be a ReactContext. With any other
                    // context the ClassCastException leaves through the catch below.
                    ReactContext reactContext = (ReactContext) context;
                    int surfaceId = ReactEventHelper.getSurfaceId(reactContext);
                    editor.getId();
                    ReactEventHelper.getEventDispatcher(reactContext).dispatchEvent(new ChangeTextEvent(surfaceId,
                            editor.getId(), editable, editor.getExperimentalSynchronousEvents(), 0));
                }
                // The span watcher is updated before the skipStyleUpdates check, so it runs even
                // for edits that bypass all style passes.
                SpanWatcher spanWatcher = editor.getSpanWatcher();
                if (spanWatcher != null) {
                    spanWatcher.update(editable, null);
                }
                // When style updates are skipped, every pass below is skipped, including the
                // layout invalidation at the end.
                if (!editor.skipStyleUpdates) {
                    InlineStyles inlineStyles = editor.getInlineStyles();
                    if (inlineStyles != null) {
                        int start = this.changeStart;
                        int end = this.changeEnd;
                        EditorView inlineView = inlineStyles.view;
                        // Split spans of inactive styles around the inserted text
                        if (end > start) {
                            // For each inline style with no recorded start in the span state (the
                            // style is off at the caret), spans that overlap the inserted text are
                            // cut so the new text stays unstyled. For example, with a bold span
                            // over 2..10, bold off and text inserted at 5..7, the span is removed
                            // and new spans are built for 2..5 and 7..10.
                            for (Map.Entry entry : (Set<Map.Entry>) StyleRegistry.inlineStyles.entrySet()) {
                                String key = (String) entry.getKey();
                                SpanStyleConfig config = (SpanStyleConfig) entry.getValue();
                                SpanState spanState = inlineView.getSpanState();
                                // A null span state counts as "no style active", so every
                                // overlapping span gets cut.
                                if ((spanState != null ? spanState.getStart(key) : null) == null) {
                                    Class spanClass = config.spanClass;
                                    SpanIterator spans = IteratorUtils.iterate(editable.getSpans(start, end, spanClass));
                                    while (spans.hasNext()) {
                                        Object span = spans.next();
                                        int spanStart = editable.getSpanStart(span);
                                        int spanEnd = editable.getSpanEnd(span);
                                        // A negative start or end means the span is no longer
                                        // attached to this text, so it is left alone.
                                        if (spanStart >= 0 && spanEnd >= 0) {
                                            editable.removeSpan(span);
                                            if (spanStart < start) {
                                                Pair bounds = RangeUtils.spanBounds(editable, spanStart, start);
                                                int boundsStart = ((Number) bounds.getFirst()).intValue();
                                                int boundsEnd = ((Number) bounds.getSecond()).intValue();
                                                // The replacement piece is a new span of the same
                                                // class, built by reflection from its HtmlStyle
                                                // constructor. Flag 33 is
                                                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the piece
                                                // does not grow when text is typed at its edges.
                                                editable.setSpan(spanClass.getDeclaredConstructor(HtmlStyle.class)
                                                        .newInstance(inlineView.getHtmlStyle()), boundsStart, boundsEnd, 33);
                                            }
                                            if (spanEnd > end) {
                                                // The right-hand piece is only needed when the old
                                                // span reached past the inserted text.
                                                Pair bounds = RangeUtils.spanBounds(editable, end, spanEnd);
                                                int boundsStart = ((Number) bounds.getFirst()).intValue();
                                                int boundsEnd = ((Number) bounds.getSecond()).intValue();
                                                editable.setSpan(spanClass.getDeclaredConstructor(HtmlStyle.class)
                                                        .newInstance(inlineView.getHtmlStyle()), boundsStart, boundsEnd, 33);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Extend the spans of active styles up to the end of the change
                        for (Map.Entry entry : (Set<Map.Entry>) StyleRegistry.inlineStyles.entrySet()) {
                            String key = (String) entry.getKey();
                            SpanStyleConfig config = (SpanStyleConfig) entry.getValue();
                            SpanState spanState = inlineView.getSpanState();
                            if (spanState != null) {
                                // A non-null start means the style is active from that offset. All
                                // of its spans between that start and the change end are merged
                                // into one span, which at least reaches the change end.
                                Integer styleStart = spanState.getStart(key);
                                if (styleStart != null) {
                                    int from = styleStart;
                                    SpanIterator spans = IteratorUtils.iterate(editable.getSpans(from, end, config.spanClass));
                                    // "to" begins at the change end and moves out to the furthest
                                    // span end found. For example, with the style started at 4,
                                    // spans 4..6 and 6..9, and a change end of 7, "to" becomes 9
                                    // and one span 4..9 replaces both.
                                    int to = end;
                                    while (spans.hasNext()) {
                                        Object span = spans.next();
                                        int spanEnd = editable.getSpanEnd(span);
                                        if (spanEnd >= to) {
                                            to = spanEnd;
                                        }
                                        editable.removeSpan(span);
                                    }
                                    // Every old span in the range has already been removed, so
                                    // reapplySpan works on a range with no overlapping span of
                                    // this class.
                                    inlineStyles.reapplySpan(from, to, editable, config.spanClass);
                                }
                            }
                        }
                        // A pure deletion inserts nothing. Each inline span touching the caret is
                        // passed back through reapplySpan with its own current bounds.
                        if (end == start) {
                            for (Map.Entry entry : (Set<Map.Entry>) StyleRegistry.inlineStyles.entrySet()) {
                                SpanStyleConfig config = (SpanStyleConfig) entry.getValue();
                                // getSpans with an empty range at the caret returns spans that
                                // touch that offset.
                                SpanIterator spans = IteratorUtils.iterate(editable.getSpans(start, start, config.spanClass));
                                while (spans.hasNext()) {
                                    Object span = spans.next();
                                    int spanStart = editable.getSpanStart(span);
                                    int spanEnd = editable.getSpanEnd(span);
                                    if (spanStart >= 0 && spanEnd >= 0) {
                                        inlineStyles.reapplySpan(spanStart, spanEnd, editable, config.spanClass);
                                    }
                                }
                            }
                        }
                    }
                    // The custom-style pass works like the inline one: the inserted text gets the
                    // active custom style, and other styles are cut around it.
                    CustomStyles customStyles = editor.getCustomStyles();
                    if (customStyles != null) {
                        int start = this.changeStart;
                        int end = this.changeEnd;
                        if (end > start) {
                            SpanState spanState = customStyles.view.getSpanState();
                            CustomStyle activeStyle;
                            // The active style comes from the span state. When there is no span
                            // state or no custom style in it, a CustomStyle with all four values
                            // null is used.
                            if (spanState == null || (activeStyle = spanState.customStyle) == null) {
                                activeStyle = new CustomStyle(null, null, null, null);
                            }
                            SpanIterator spans = IteratorUtils.iterate((CustomStyleSpan[]) editable.getSpans(start, end, CustomStyleSpan.class));
                            while (spans.hasNext()) {
                                CustomStyled span = (CustomStyleSpan) spans.next();
                                int spanStart = editable.getSpanStart(span);
                                int spanEnd = editable.getSpanEnd(span);
                                if (spanStart >= 0 && spanEnd >= 0) {
                                    CustomStyle style = span.getStyle();
                                    // A span whose style equals the active one is kept as it is
                                    // and already covers the new text. Any other span is removed
                                    // and rebuilt only over its parts outside start..end.
                                    if (!style.equals(activeStyle)) {
                                        editable.removeSpan(span);
                                        if (spanStart < start) {
                                            customStyles.applyStyle(editable, spanStart, start, style);
                                        }
                                        if (spanEnd > end) {
                                            customStyles.applyStyle(editable, end, spanEnd, style);
                                        }
                                    }
                                }
                            }
                            // The inserted range always gets the active style, after differing
                            // spans were cut back.
                            customStyles.applyStyle(editable, start, end, activeStyle);
                        }
                        // Merge adjacent or overlapping spans that carry the same style
                        int before = start - 1;
                        // The merge window is widened by one character on each side and clamped to
                        // 0 and the text length, so spans that only touch the edit are included.
                        // For example, start 0 and end 3 in a 10-character text give a window of
                        // 0..4. This part also runs for deletions.
                        int rangeStart = before < 0 ? 0 : before;
                        int after = end + 1;
                        int length = editable.length();
                        CustomStyleSpan[] spans = editable.getSpans(rangeStart, after > length ? length : after, CustomStyleSpan.class);
                        if (spans.length != 0) {
                            // Spans whose start or end is -1 are already detached and are left out
                            // of the merge.
                            ArrayList list = new ArrayList<>();
                            for (CustomStyleSpan span : spans) {
                                int spanStart = editable.getSpanStart(span);
                                int spanEnd = editable.getSpanEnd(span);
                                SpanRange range;
                                if (spanStart != -1 && spanEnd != -1) {
                                    range = new SpanRange(span, spanStart, spanEnd);
                                } else {
                                    range = null;
                                }
                                if (range != null) {
                                    list.add(range);
                                }
                            }
                            // The merge below walks the list in this order and only moves the
                            // running range forward. A span is joined only when it begins at or
                            // before the running end.
                            List sorted = CollectionUtils.sortedWith(list, new SpanRangeComparator(20));
                            for (SpanRange range : (List<SpanRange>) sorted) {
                                // Every collected span is removed first. The loop after this line
                                // writes back merged ranges only, so no original span survives
                                // next to its merged copy.
                                editable.removeSpan(range.span);
                            }
                            // The running range starts as the first sorted span's bounds and
                            // style.
                            SpanRange first = (SpanRange) sorted.get(0);
                            int mergedStart = ((Number) first.start).intValue();
                            int mergedEnd = ((Number) first.end).intValue();
                            CustomStyle mergedStyle = ((CustomStyleSpan) ((SpanRange) sorted.get(0)).span).getStyle();
                            int size = sorted.size();
                            for (int index = 1; index < size; index++) {
                                SpanRange range = (SpanRange) sorted.get(index);
                                CustomStyled span = (CustomStyleSpan) range.span;
                                int rangeFrom = ((Number) range.start).intValue();
                                int rangeTo = ((Number) range.end).intValue();
                                CustomStyle style = span.getStyle();
                                // A span that starts at or before the running end and has an equal
                                // style extends the running range. Otherwise the running range is
                                // written out and a new one begins. For example, red 0..4, red
                                // 4..7 and blue 7..9 become red 0..7 and blue 7..9.
                                if (rangeFrom <= mergedEnd && style.equals(mergedStyle)) {
                                    mergedEnd = Math.max(mergedEnd, rangeTo);
                                } else {
                                    customStyles.applyStyle(editable, mergedStart, mergedEnd, mergedStyle);
                                    mergedEnd = rangeTo;
                                    mergedStyle = style;
                                    mergedStart = rangeFrom;
                                }
                            }
                            // Writes out the last running range, which the loop never flushes. A
                            // one-span list reaches here directly and gets its span back
                            // unchanged.
                            customStyles.applyStyle(editable, mergedStart, mergedEnd, mergedStyle);
                        }
                    }
                    ParagraphStyles paragraphStyles = editor.getParagraphStyles();
                    if (paragraphStyles != null) {
                        int end = this.changeEnd;
                        int lengthBefore = this.textLengthBefore;
                        EditorView paragraphView = paragraphStyles.view;
                        // This is true for any edit that leaves the text shorter, including a
                        // replacement with shorter text, not only a plain delete.
                        boolean textRemoved = editable.length() < lengthBefore;
                        // The caret is at a line start when it is at offset 0 or right after a
                        // newline character.
                        boolean atLineStart = end == 0 || (end > 0 && editable.charAt(end - 1) == '\n');
                        SpanState spanState = paragraphView.getSpanState();
                        if (spanState != null) {
                            // Each registered paragraph style is handled on its own. Inactive
                            // styles (no recorded start) take the first branch and continue.
                            // Active styles take the rest of the loop body.
                            for (Map.Entry entry : (Set<Map.Entry>) StyleRegistry.paragraphStyles.entrySet()) {
                                String key = (String) entry.getKey();
                                ParagraphStyleConfig config = (ParagraphStyleConfig) entry.getValue();
                                Integer styleStart = spanState.getStart(key);
                                if (styleStart == null) {
                                    // After a deletion, this inactive style's spans in the caret's
                                    // paragraph are refitted to that paragraph. Before each refit,
                                    // all spans of its conflicting and blocking styles there are
                                    // removed.
                                    if (textRemoved) {
                                        Pair bounds = RangeUtils.paragraphBounds(editable, end, end);
                                        int paragraphStart = ((Number) bounds.getFirst()).intValue();
                                        int paragraphEnd = ((Number) bounds.getSecond()).intValue();
                                        SpanIterator spans = IteratorUtils.iterate(editable.getSpans(paragraphStart, paragraphEnd, config.spanClass));
                                        while (spans.hasNext()) {
                                            Object span = spans.next();
                                            StyleConflicts conflicts = StyleRegistry.getConflicts(key, paragraphView.getHtmlStyle());
                                            if (conflicts != null) {
                                                // Conflicting and blocking style names are treated
                                                // the same here: spans of both lists are removed.
                                                for (String name : (String[]) ArrayUtils.concat(conflicts.conflicting, conflicts.blocking)) {
                                                    StyleConfig style = (StyleConfig) StyleRegistry.allStyles.get(name);
                                                    if (style != null) {
                                                        Class conflictClass = style.getSpanClass();
                                                        if (conflictClass != null) {
                                                            SpanIterator conflictSpans = IteratorUtils.iterate(
                                                                    editable.getSpans(paragraphStart, paragraphEnd, conflictClass));
                                                            while (conflictSpans.hasNext()) {
                                                                editable.removeSpan(conflictSpans.next());
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            ParagraphSpan paragraphSpan = (ParagraphSpan) span;
                                            Class spanClass = config.spanClass;
                                            int spanStart = editable.getSpanStart(paragraphSpan);
                                            editable.removeSpan(paragraphSpan);
                                            // The span is rebuilt from its old start to the
                                            // paragraph end. For example, deleting the newline
                                            // between a styled line and the next line leaves one
                                            // paragraph, and the span now runs to the end of the
                                            // joined text.
                                            Pair spanBounds = RangeUtils.spanBounds(editable, spanStart, paragraphEnd);
                                            paragraphStyles.applySpan(((Number) spanBounds.getFirst()).intValue(),
                                                    ((Number) spanBounds.getSecond()).intValue(), editable, spanClass);
                                        }
                                    }
                                    // Join this paragraph's span with the one of the following paragraph
                                    if (config.continuous) {
                                        // A continuous style joins the first span in the caret's
                                        // paragraph with the span that findSpanAt returns at the
                                        // paragraph end, making one span across both. If either
                                        // span is missing, this style is skipped.
                                        Class spanClass = config.spanClass;
                                        Pair bounds = RangeUtils.paragraphBounds(editable, end, end);
                                        int paragraphStart = ((Number) bounds.getFirst()).intValue();
                                        int paragraphEnd = ((Number) bounds.getSecond()).intValue();
                                        Object[] spans = editable.getSpans(paragraphStart, paragraphEnd, spanClass);
                                        if (spans.length == 0) {
                                            continue;
                                        }
                                        Object firstSpan = spans[0];
                                        Object nextSpan = ParagraphStyles.findSpanAt(editable, paragraphEnd, spanClass);
                                        if (nextSpan == null) {
                                            continue;
                                        }
                                        int spanStart = editable.getSpanStart(firstSpan);
                                        int spanEnd = editable.getSpanEnd(nextSpan);
                                        // Both old spans are removed before the merged one is set,
                                        // so no span of this class overlaps the new one.
                                        editable.removeSpan(nextSpan);
                                        editable.removeSpan(firstSpan);
                                        Pair spanBounds = RangeUtils.spanBounds(editable, spanStart, spanEnd);
                                        int boundsStart = ((Number) spanBounds.getFirst()).intValue();
                                        int boundsEnd = ((Number) spanBounds.getSecond()).intValue();
                                        Object mergedSpan = spanClass.getDeclaredConstructor(HtmlStyle.class).newInstance(paragraphView.getHtmlStyle());
                                        // SpanFlags.forSpan chooses the final flags from base 33
                                        // (SPAN_EXCLUSIVE_EXCLUSIVE) and the span itself.
                                        editable.setSpan(mergedSpan, boundsStart, boundsEnd, SpanFlags.forSpan(33, mergedSpan));
                                    }
                                    // Inactive styles never reach the active-style handling below.
                                    continue;
                                }
                                // This style is active and the caret sits at the start of a line,
                                // either after Enter or after a deletion.
                                if (atLineStart) {
                                    // A deletion that leaves the caret at a line start removes
                                    // this style from the caret's paragraph and clears its
                                    // recorded start, so the style is no longer active.
                                    if (textRemoved) {
                                        Pair bounds = RangeUtils.paragraphBounds(editable, end, end);
                                        paragraphStyles.removeSpans(((Number) bounds.getFirst()).intValue(),
                                                ((Number) bounds.getSecond()).intValue(), editable, config.spanClass);
                                        spanState.setStart(null, key);
                                        continue;
                                    }
                                    // A non-continuous style ends at a new line: only its recorded
                                    // start is cleared, and no span is rewritten.
                                    if (!config.continuous) {
                                        spanState.setStart(null, key);
                                        continue;
                                    }
                                    // A continuous style carries over to the new empty line. A
                                    // zero-width marker is inserted at the caret so the line has a
                                    // character to hold the span, and end moves past the marker
                                    // only when insert reports that it added one.
                                    end = (ZeroWidthSpaceUtils.insert((SpannableStringBuilder) editable, end) ? 1 : 0) + end;
                                }
                                // The range to style runs from the recorded start to end, widened
                                // to whole paragraph bounds.
                                Pair bounds = RangeUtils.paragraphBounds(editable, styleStart, end);
                                int rangeStart = ((Number) bounds.getFirst()).intValue();
                                int rangeEnd = ((Number) bounds.getSecond()).intValue();
                                // After a deletion that moved the paragraph start away from the
                                // recorded start, the range is checked for spans of conflicting or
                                // blocking styles.
                                if (textRemoved && styleStart.intValue() != rangeStart) {
                                    SpanState currentState = paragraphView.getSpanState();
                                    if (currentState != null) {
                                        StyleConflicts conflicts = StyleRegistry.getConflicts(key, paragraphView.getHtmlStyle());
                                        if (conflicts != null) {
                                            String[] names = (String[]) ArrayUtils.concat(conflicts.conflicting, conflicts.blocking);
                                            boolean hasConflicts = false;
                                            for (String name : names) {
                                                StyleConfig style = (StyleConfig) StyleRegistry.allStyles.get(name);
                                                if (style != null) {
                                                    Class conflictClass = style.getSpanClass();
                                                    if (conflictClass != null) {
                                                        Object[] spans = editable.getSpans(rangeStart, rangeEnd, conflictClass);
                                                        if (spans.length != 0) {
                                                            // Conflicting spans that belong to paragraph styles
                                                            // are stretched to rangeEnd, the same way as in the
                                                            // inactive branch. Any conflicting span found,
                                                            // paragraph or not, sets hasConflicts.
                                                            if (StyleRegistry.paragraphStyles.get(name) != null) {
                                                                int index = 0;
                                                                while (index < spans.length) {
                                                                    int next = index + 1;
                                                                    Object span;
                                                                    try {
                                                                        span = spans[index];
                                                                    } catch (ArrayIndexOutOfBoundsException e) {
                                                                        EditorLog.error(e.getMessage());
                                                                        return;
                                                                    }
                                                                    ParagraphSpan paragraphSpan = (ParagraphSpan) span;
                                                                    int spanStart = editable.getSpanStart(paragraphSpan);
                                                                    editable.removeSpan(paragraphSpan);
                                                                    Pair spanBounds = RangeUtils.spanBounds(editable, spanStart, rangeEnd);
                                                                    paragraphStyles.applySpan(((Number) spanBounds.getFirst()).intValue(),
                                                                            ((Number) spanBounds.getSecond()).intValue(), editable, conflictClass);
                                                                    index = next;
                                                                }
                                                            }
                                                            hasConflicts = true;
                                                        }
                                                    }
                                                }
                                            }
                                            // With conflicts, the recorded start is cleared and
                                            // the style is applied again through applyStyle from
                                            // that start to rangeEnd. The continue skips the plain
                                            // span rewrite below.
                                            if (hasConflicts) {
                                                Integer currentStart = currentState.getStart(key);
                                                if (currentStart != null) {
                                                    int startValue = currentStart;
                                                    currentState.setStart(null, key);
                                                    paragraphStyles.applyStyle(startValue, rangeEnd, key);
                                                    continue;
                                                }
                                            }
                                        }
                                    }
                                }
                                Class spanClass = config.spanClass;
                                EditorSelection selection = paragraphView.getSelection();
                                // extendToSpans is true only when there is a selection, rangeEnd
                                // is at least two characters before the text end, and the
                                // selection already overlaps a span of this class. In that case
                                // the new span grows to cover every old span in range instead of
                                // being cut to the paragraph bounds.
                                boolean extendToSpans;
                                if (selection == null || rangeEnd + 1 >= editable.length()) {
                                    extendToSpans = false;
                                } else {
                                    Pair selectionBounds = selection.getBounds();
                                    Object[] spans = editable.getSpans(((Number) selectionBounds.getFirst()).intValue(),
                                            ((Number) selectionBounds.getSecond()).intValue(), spanClass);
                                    extendToSpans = spans.length != 0;
                                }
                                // All spans of this class in the range are removed, and only the
                                // outermost bounds are kept when extending.
                                SpanIterator spans = IteratorUtils.iterate(editable.getSpans(rangeStart, rangeEnd, spanClass));
                                while (spans.hasNext()) {
                                    Object span = spans.next();
                                    if (extendToSpans) {
                                        int spanStart = editable.getSpanStart(span);
                                        if (spanStart <= rangeStart) {
                                            rangeStart = spanStart;
                                        }
                                        int spanEnd = editable.getSpanEnd(span);
                                        if (spanEnd >= rangeEnd) {
                                            rangeEnd = spanEnd;
                                        }
                                    }
                                    editable.removeSpan(span);
                                }
                                // A single span replaces everything removed above, over
                                // rangeStart..rangeEnd after any widening.
                                paragraphStyles.applySpan(rangeStart, rangeEnd, editable, spanClass);
                            }
                        }
                    }
                    // Each list kind is handled separately with the same change end and old
                    // length. The three names are passed as style keys to handleTextChange.
                    ListStyles listStyles = editor.getListStyles();
                    if (listStyles != null) {
                        int end = this.changeEnd;
                        int lengthBefore = this.textLengthBefore;
                        listStyles.handleTextChange(editable, "ordered_list", end, lengthBefore);
                        listStyles.handleTextChange(editable, "unordered_list", end, lengthBefore);
                        listStyles.handleTextChange(editable, "checkbox_list", end, lengthBefore);
                    }
                    AlignmentStyles alignmentStyles = editor.getAlignmentStyles();
                    // The label lets the early-exit path below skip the rest of the alignment
                    // handling and go straight to the shortcut pass.
                    alignment: {
                        if (alignmentStyles != null) {
                            int end = this.changeEnd;
                            String removed = this.removedText;
                            String pending = this.pendingAlignment;
                            EditorView alignmentView = alignmentStyles.view;
                            // A zero-width marker right after a newline is how an empty line
                            // appears, so a caret after such a marker also counts as being after a
                            // line break.
                            boolean afterNewline = end > 0 && editable.charAt(end - 1) == '\n';
                            boolean afterEmptyLineMarker = end > 1
                                    && Objects2.areEqual(String.valueOf(editable.charAt(end - 1)), "\u200b")
                                    && editable.charAt(end - 2) == '\n';
                            // A line break counts as inserted only when nothing was removed. For
                            // example, pressing Enter at the end of "abc" gives end 4 and
                            // charAt(3) is a newline.
                            boolean lineBreakInserted = removed.length() == 0 && (afterNewline || afterEmptyLineMarker);
                            // These two flags come from the removed text. removedNewline is true
                            // when any newline was deleted. removedMarker is true when exactly one
                            // zero-width marker was deleted.
                            boolean removedNewline = StringSearchUtils.contains(removed, '\n');
                            boolean removedMarker = removed.equals("\u200b");
                            // A mutable caret position shared with the AlignmentUpdateAction
                            // created below, so that action sees every change made to the position
                            // here.
                            IntHolder position = new IntHolder();
                            position.value = end;
                            // Without a pending alignment, the pass stops early when neither the
                            // caret's paragraph nor the one before it has an alignment span. The
                            // selection is still refreshed before leaving.
                            if (pending == null) {
                                // Clamps end to 0..length so that paragraphBounds gets an offset
                                // inside the text.
                                int cursor = MathUtils.coerceIn(end, 0, editable.length());
                                Pair bounds = RangeUtils.paragraphBounds(editable, cursor, cursor);
                                int paragraphStart = ((Number) bounds.getFirst()).intValue();
                                int paragraphEnd = ((Number) bounds.getSecond()).intValue();
                                int previousStart;
                                // One step back from the paragraph start lands on the newline that
                                // ends the previous paragraph, and that offset's paragraph bounds
                                // give the previous paragraph's start.
                                if (paragraphStart > 0) {
                                    paragraphStart--;
                                    previousStart = ((Number) RangeUtils.paragraphBounds(editable, paragraphStart, paragraphStart).getFirst()).intValue();
                                } else {
                                    previousStart = 0;
                                }
                                Object[] spans = editable.getSpans(previousStart, paragraphEnd, TextAlignmentSpan.class);
                                if (spans.length == 0) {
                                    EditorSelection selection = alignmentView.getSelection();
                                    if (selection != null) {
                                        selection.refresh();
                                    }
                                    break alignment;
                                }
                            }
                            if (lineBreakInserted) {
                                // Carry the previous line's alignment over to the new line
                                int pos = position.value;
                                // pos-1 is the newline, or pos-2 when a marker follows the
                                // newline. The pre-decrement in the check then moves one place
                                // further, into the previous line. For example, "ab\n" with pos 3
                                // gives 2, then 1, which is inside "ab".
                                int previousIndex;
                                if (afterEmptyLineMarker) {
                                    previousIndex = pos - 2;
                                } else {
                                    previousIndex = pos - 1;
                                }
                                // A newline at index 0 has no previous line, so no alignment is
                                // copied. applyAt still runs at the caret.
                                if (--previousIndex >= 0) {
                                    Pair bounds = RangeUtils.paragraphBounds(editable, previousIndex, previousIndex);
                                    Object[] spans = editable.getSpans(((Number) bounds.getFirst()).intValue(),
                                            ((Number) bounds.getSecond()).intValue(), TextAlignmentSpan.class);
                                    // Only the first alignment span found in the previous
                                    // paragraph is used.
                                    AlignedSpan previousSpan = (TextAlignmentSpan) ArrayUtils.firstOrNull(spans);
                                    if (previousSpan != null) {
                                        String previousAlignment = previousSpan.alignment;
                                        Pair lineBounds = RangeUtils.paragraphBounds(editable, pos, pos);
                                        int lineStart = ((Number) lineBounds.getFirst()).intValue();
                                        int lineEnd = ((Number) lineBounds.getSecond()).intValue();
                                        // A non-empty new line gets a marker at its start, and the
                                        // alignment covers the marker plus the shifted line
                                        // through lineEnd+1. An empty line gets a marker at the
                                        // caret and a one-character span over it. In both cases
                                        // pos moves past the inserted marker.
                                        if (lineStart != lineEnd) {
                                            ZeroWidthSpaceUtils.insert((SpannableStringBuilder) editable, lineStart);
                                            lineEnd++;
                                            AlignmentStyles.setAlignmentSpan(alignmentStyles, editable, previousAlignment, lineStart, lineEnd);
                                            pos++;
                                        } else {
                                            ZeroWidthSpaceUtils.insert((SpannableStringBuilder) editable, pos);
                                            int next = pos + 1;
                                            AlignmentStyles.setAlignmentSpan(alignmentStyles, editable, previousAlignment, pos, next);
                                            pos = next;
                                        }
                                    }
                                }
                                position.value = pos;
                                // The caret position with the marker counted is stored back in the
                                // holder before applyAt runs there.
                                alignmentStyles.applyAt(editable, pos);
                            } else {
                                // A marker deleted from a styled line, recorded in
                                // beforeTextChanged, is put back at the caret. When that line is
                                // now empty, the saved alignment is set over the restored marker.
                                if (removedMarker && pending != null) {
                                    int pos = position.value;
                                    Pair bounds = RangeUtils.paragraphBounds(editable, pos, pos);
                                    int lineStart = ((Number) bounds.getFirst()).intValue();
                                    int lineEnd = ((Number) bounds.getSecond()).intValue();
                                    // The marker goes in at the caret without moving
                                    // position.value, so applyAt runs at the marker's own offset.
                                    ZeroWidthSpaceUtils.insert((SpannableStringBuilder) editable, position.value);
                                    if (lineStart == lineEnd) {
                                        int current = position.value;
                                        AlignmentStyles.setAlignmentSpan(alignmentStyles, editable, pending, current, current + 1);
                                    }
                                    alignmentStyles.applyAt(editable, position.value);
                                } else {
                                    // A marker deleted from an unstyled line: if it sat right
                                    // after a newline, the line's alignment spans are removed and
                                    // that newline is deleted as well, joining the lines and
                                    // moving the caret back one place.
                                    if (removedMarker) {
                                        int pos = position.value;
                                        cleared: {
                                            if (pos > 0) {
                                                int previous = pos - 1;
                                                if (editable.charAt(previous) == '\n') {
                                                    Pair bounds = RangeUtils.paragraphBounds(editable, pos, pos);
                                                    Object[] spans = editable.getSpans(((Number) bounds.getFirst()).intValue(),
                                                            ((Number) bounds.getSecond()).intValue(), TextAlignmentSpan.class);
                                                    for (Object span : spans) {
                                                        editable.removeSpan((TextAlignmentSpan) span);
                                                    }
                                                    // Deleting the newline changes the text during this
                                                    // callback, so the caret and position are moved back
                                                    // to the newline's old offset.
                                                    editable.delete(previous, pos);
                                                    alignmentView.setSelection(previous);
                                                    pos = previous;
                                                    break cleared;
                                                }
                                            }
                                            // At the very start of the text there is no newline to
                                            // remove. Only the first paragraph's alignment spans
                                            // are cleared.
                                            if (pos == 0) {
                                                Pair bounds = RangeUtils.paragraphBounds(editable, 0, 0);
                                                Object[] spans = editable.getSpans(((Number) bounds.getFirst()).intValue(),
                                                        ((Number) bounds.getSecond()).intValue(), TextAlignmentSpan.class);
                                                for (Object span : spans) {
                                                    editable.removeSpan((TextAlignmentSpan) span);
                                                }
                                                pos = 0;
                                            }
                                        }
                                        // Stores the adjusted caret for the deferred update below.
                                        position.value = pos;
                                    }
                                    // The rest of the alignment work is passed to
                                    // alignmentView.runLater as an AlignmentUpdateAction, which
                                    // receives the removed-newline flag, the shared position
                                    // holder and the text.
                                    alignmentView.runLater(new AlignmentUpdateAction(removedNewline, position, alignmentStyles, editable));
                                }
                            }
                            // Every alignment path that does not exit early ends by refreshing the
                            // selection.
                            EditorSelection selection = alignmentView.getSelection();
                            if (selection != null) {
                                selection.refresh();
                            }
                        }
                    }
                    // Shortcut pass: text triggers typed by the user are turned into styles, and
                    // the trigger text is removed.
                    ShortcutsHandler shortcutsHandler = editor.getShortcutsHandler();
                    if (shortcutsHandler != null) {
                        int end = this.changeEnd;
                        int lengthBefore = this.textLengthBefore;
                        EditorView shortcutView = shortcutsHandler.view;
                        List<Pair<String, String>> textShortcuts = shortcutView.getTextShortcuts();
                        // Shortcuts typed at the start of a line
                        if (!textShortcuts.isEmpty() && lengthBefore < editable.length()) {
                            // The caret offset is the change end clamped to the text length,
                            // because earlier passes may have deleted characters.
                            int cursor = editable.length();
                            if (end <= cursor) {
                                cursor = end;
                            }
                            Pair bounds = RangeUtils.paragraphBounds(editable, cursor, cursor);
                            int lineStart = ((Number) bounds.getFirst()).intValue();
                            int lineEnd = ((Number) bounds.getSecond()).intValue();
                            // A line that starts with a zero-width marker has its triggers matched
                            // from the character after the marker.
                            boolean startsWithMarker = PathPrefixUtils.startsWith(editable.subSequence(lineStart, lineEnd).toString(), "\u200b", false);
                            int textStart;
                            if (startsWithMarker) {
                                textStart = lineStart + 1;
                            } else {
                                textStart = lineStart;
                            }
                            // Only a line that starts with a marker is checked for paragraph or
                            // block spans. When such a span is present, the line accepts alignment
                            // shortcuts only.
                            boolean hasBlockStyle = false;
                            if (startsWithMarker) {
                                // The span classes of all paragraph and block styles are collected
                                // so that any one of them found on the line sets hasBlockStyle.
                                ArrayList styles = CollectionUtils.plus(StyleRegistry.paragraphStyles.values(), (Iterable) StyleRegistry.blockStyles.values());
                                ArrayList spanClasses = new ArrayList<>(IterableUtils.sizeOrDefault(styles, 10));
                                for (StyleConfig style : (ArrayList<StyleConfig>) styles) {
                                    spanClasses.add(style.getSpanClass());
                                }
                                for (Class spanClass : (ArrayList<Class>) spanClasses) {
                                    Object[] spans = editable.getSpans(lineStart, lineEnd, spanClass);
                                    if (spans.length != 0) {
                                        hasBlockStyle = true;
                                        break;
                                    }
                                }
                            }
                            for (Pair shortcut : textShortcuts) {
                                String trigger = (String) shortcut.getFirst();
                                String target = (String) shortcut.getSecond();
                                String style = ShortcutRegistry.styleFor(target);
                                // Inline-style targets are left to the wrapping pass below. This
                                // loop handles block, paragraph and alignment targets whose
                                // trigger starts the line's text after the marker.
                                if (style == null ? true : !StyleRegistry.inlineStyles.containsKey(style)) {
                                    boolean isAlignment = ShortcutRegistry.alignmentShortcuts.contains(target);
                                    if (hasBlockStyle && !isAlignment || trigger.length() == 0
                                            || !PathPrefixUtils.startsWith(editable.subSequence(textStart, lineEnd).toString(), trigger, false)) {
                                        continue;
                                    }
                                    if (!isAlignment) {
                                        String targetStyle = ShortcutRegistry.styleFor(target);
                                        if (targetStyle == null) {
                                            continue;
                                        }
                                        // The caret moves to the start of the text before the
                                        // trigger is cut out, and the target style is then toggled
                                        // at that offset. The break means only the first matching
                                        // shortcut is used.
                                        shortcutView.setSelection(textStart, textStart);
                                        editable.replace(textStart, trigger.length() + textStart, "");
                                        shortcutView.toggleStyle(targetStyle);
                                        break;
                                    }
                                    AlignmentStyles currentAlignmentStyles = shortcutView.getAlignmentStyles();
                                    // An alignment shortcut is used only when it would change the
                                    // current alignment. Otherwise the trigger text stays and the
                                    // next shortcut is tried.
                                    if (!Objects2.areEqual(currentAlignmentStyles != null ? currentAlignmentStyles.getCurrentAlignment() : null, target)) {
                                        editable.replace(textStart, trigger.length() + textStart, "");
                                        AlignmentStyles targetAlignmentStyles = shortcutView.getAlignmentStyles();
                                        if (targetAlignmentStyles != null) {
                                            targetAlignmentStyles.setAlignment(target);
                                        }
                                        EditorSelection selection = shortcutView.getSelection();
                                        if (selection != null) {
                                            selection.refresh();
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        // Shortcuts that wrap text, applying an inline style between two triggers
                        if (!shortcutView.getTextShortcuts().isEmpty() && lengthBefore < editable.length()) {
                            // Earlier passes may have shortened the text, so end is clamped before
                            // it is used in substring calls.
                            int length = editable.length();
                            if (end > length) {
                                end = length;
                            }
                            String text = editable.toString();
                            // The search for the opening trigger starts at the caret's paragraph
                            // start, so a wrap never spans lines.
                            int paragraphStart = ((Number) RangeUtils.paragraphBounds(editable, end, end).getFirst()).intValue();
                            // Only shortcuts with a non-empty trigger and an inline-style target
                            // are kept.
                            ArrayList list = new ArrayList<>();
                            for (Pair<String, String> candidate : shortcutView.getTextShortcuts()) {
                                String trigger = candidate.getFirst();
                                String target = candidate.getSecond();
                                String style = ShortcutRegistry.styleFor(target);
                                if ((style == null ? false : StyleRegistry.inlineStyles.containsKey(style)) && trigger.length() > 0) {
                                    list.add(candidate);
                                }
                            }
                            // The sorted order decides which trigger is tried first when more than
                            // one matches at the caret.
                            List sorted = CollectionUtils.sortedWith(list, new ShortcutComparator(11));
                            shortcuts: for (Pair shortcut : (List<Pair>) sorted) {
                                String trigger = (String) shortcut.getFirst();
                                String style = ShortcutRegistry.styleFor((String) shortcut.getSecond());
                                // The text just before the caret must equal the trigger, because
                                // that is the closing trigger. For example, typing "*hi*" with the
                                // caret at 4 and trigger "*" gives closingStart 3.
                                if (style == null || end < trigger.length() || !text.substring(end - trigger.length(), end).equals(trigger)) {
                                    continue;
                                }
                                int closingStart = end - trigger.length();
                                // found is measured from paragraphStart and is negative when no
                                // opening trigger exists before the closing one. In the "*hi*"
                                // example the opening is at 0 and openingEnd is 1.
                                int found = StringSearchUtils.indexOf(text.substring(paragraphStart, closingStart), 0, 6, trigger);
                                if (found >= 0) {
                                    int openingStart = found + paragraphStart;
                                    int openingEnd = trigger.length() + openingStart;
                                    Iterator iterator = sorted.iterator();
                                    search: while (true) {
                                        if (iterator.hasNext()) {
                                            // Skip when the opening trigger is part of a longer trigger
                                            String other = (String) ((Pair) iterator.next()).getFirst();
                                            // If a longer trigger that ends with this one also
                                            // sits in the text ending at openingEnd, the opening
                                            // belongs to that longer trigger. The inner break
                                            // leaves the search loop without styling, and the next
                                            // shortcut is tried.
                                            if (other.length() > trigger.length() && PathPrefixUtils.endsWith(other, trigger, false)) {
                                                int otherStart = openingEnd - other.length();
                                                if (otherStart >= 0) {
                                                    // Checks bounds before calling substring. A longer
                                                    // trigger that would run past the text is simply not
                                                    // a match.
                                                    if (other.length() + otherStart > text.length()
                                                            || !text.substring(otherStart, other.length() + otherStart).equals(other)) {
                                                        continue;
                                                    }
                                                    break;
                                                }
                                            }
                                            continue;
                                        }
                                        // The content between the two triggers must not be empty.
                                        // In "*hi*", contentStart is 1 and closingStart is 3.
                                        int contentStart = trigger.length() + openingStart;
                                        if (closingStart > contentStart) {
                                            HtmlStyle htmlStyle = shortcutView.getHtmlStyle();
                                            StyleConflicts conflicts = StyleRegistry.getConflicts(style, htmlStyle);
                                            if (conflicts != null) {
                                                // Only conflicting inline spans inside the content
                                                // stop the wrap (break search); blocking styles are
                                                // not checked here.
                                                for (String name : conflicts.conflicting) {
                                                    StyleConfig conflictStyle = (StyleConfig) StyleRegistry.allStyles.get(name);
                                                    if (conflictStyle != null) {
                                                        Class conflictClass = conflictStyle.getSpanClass();
                                                        if (conflictClass != null) {
                                                            Object[] spans = editable.getSpans(contentStart, closingStart, conflictClass);
                                                            if (spans.length != 0) {
                                                                break search;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // The closing trigger is deleted first so that the
                                            // opening trigger's offsets are still valid.
                                            // Afterwards the content sits one trigger length
                                            // further left.
                                            editable.delete(closingStart, end);
                                            editable.delete(openingStart, trigger.length() + openingStart);
                                            // contentEnd is the content's new end after both
                                            // deletions. In the "*hi*" example the text becomes
                                            // "hi" with content 0..2.
                                            int contentEnd = closingStart - trigger.length();
                                            InlineStyles shortcutInlineStyles = shortcutView.getInlineStyles();
                                            if (shortcutInlineStyles != null) {
                                                SpanStyleConfig config = (SpanStyleConfig) StyleRegistry.inlineStyles.get(style);
                                                if (config != null) {
                                                    Class spanClass = config.spanClass;
                                                    Editable currentText = shortcutInlineStyles.view.getText();
                                                    // The style span is applied only when no existing
                                                    // span of this class already covers the whole
                                                    // content range.
                                                    Object[] spans = currentText.getSpans(openingStart, contentEnd, spanClass);
                                                    int spanCount = spans.length;
                                                    int index = 0;
                                                    while (true) {
                                                        if (index >= spanCount) {
                                                            shortcutInlineStyles.applySpan(openingStart, contentEnd, currentText, spanClass);
                                                            break;
                                                        }
                                                        Object span = spans[index];
                                                        if (currentText.getSpanStart(span) <= openingStart && currentText.getSpanEnd(span) >= contentEnd) {
                                                            break;
                                                        }
                                                        index++;
                                                    }
                                                }
                                            }
                                            // The caret goes after the styled content, and the
                                            // style's recorded start is cleared, so text typed
                                            // next is not treated as part of the active style.
                                            shortcutView.setSelection(contentEnd, contentEnd);
                                            SpanState spanState = shortcutView.getSpanState();
                                            if (spanState != null) {
                                                spanState.setStart(null, style);
                                            }
                                            break shortcuts;
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    ParametrizedStyles parametrizedStyles = editor.getParametrizedStyles();
                    if (parametrizedStyles != null) {
                        int start = this.changeStart;
                        // The range is updated before apply runs from the change start, so apply
                        // uses the new range.
                        parametrizedStyles.updateRange(start, this.changeEnd);
                        parametrizedStyles.apply(editable, start);
                    }
                    // Layout is invalidated once all passes have finished changing spans and text.
                    // onTextChanged invalidates it as well, earlier in the same edit.
                    editor.getLayoutManager().invalidate();
                }
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as it is, without wrapping, so callers see the
            // original exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs before the text changes. It records the old length and the slice about to be removed,
     * and resets pendingAlignment so that no value carries over from an earlier edit.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        this.textLengthBefore = charSequence != null ? charSequence.length() : 0;
        String removed;
        if (count > 0 && charSequence != null) {
            // The removed slice is start..start+count of the old text. For example, deleting one
            // character at 5 in "hello world" records " ".
            removed = charSequence.subSequence(start, count + start).toString();
        } else {
            removed = "";
        }
        this.removedText = removed;
        this.pendingAlignment = null;
        // A deleted line marker keeps its alignment when the line carries a block or paragraph style
        if (Objects2.areEqual(removed, "\u200b") && charSequence instanceof Spannable) {
            // Block styles are checked first and paragraph styles second, each at the marker's
            // single-character range start..start+1.
            boolean hasStyleSpan = false;
            Iterable blockStyles = (Iterable) StyleRegistry.blockStyles.values();
            for (SpanStyleConfig config : (Iterable<SpanStyleConfig>) blockStyles) {
                Object[] spans = ((Spannable) charSequence).getSpans(start, start + 1, config.spanClass);
                if (spans.length != 0) {
                    hasStyleSpan = true;
                    break;
                }
            }
            if (!hasStyleSpan) {
                Iterable paragraphStyles = (Iterable) StyleRegistry.paragraphStyles.values();
                for (ParagraphStyleConfig config : (Iterable<ParagraphStyleConfig>) paragraphStyles) {
                    Object[] spans = ((Spannable) charSequence).getSpans(start, start + 1, config.spanClass);
                    if (spans.length != 0) {
                        hasStyleSpan = true;
                        break;
                    }
                }
            }
            // A marker on a line with no block or paragraph style leaves pendingAlignment null.
            // afterTextChanged then takes the branch that clears the line's alignment instead.
            if (!hasStyleSpan) {
                return;
            }
            Object[] spans = ((Spannable) charSequence).getSpans(start, start + 1, TextAlignmentSpan.class);
            // The alignment of the first alignment span over the marker is saved, so
            // afterTextChanged can restore it once the marker is put back.
            AlignedSpan alignmentSpan = (TextAlignmentSpan) ArrayUtils.firstOrNull(spans);
            this.pendingAlignment = alignmentSpan != null ? alignmentSpan.alignment : null;
        }
    }

    /**
     * Records the inserted range in the new text. For example, replacing 3 characters at 2 with 1
     * character gives changeStart 2, changeEnd 3 and before 3.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.changeStart = start;
        this.changeEnd = count + start;
        EditorView editor = this.editor;
        editor.getLayoutManager().invalidate();
        // The removing-many flag is set when the removed count is at least two more than the
        // inserted count. Deleting two characters sets it, but deleting one does not. The flag is
        // always false while style updates are skipped.
        editor.setRemovingMany(!editor.skipStyleUpdates && before > count + 1);
    }

    /**
     * The cast to T is erased at run time, so the throwable is thrown without a check or wrapper,
     * even a checked one. The RuntimeException return type lets callers write throw
     * sneakyThrow(thrown).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
