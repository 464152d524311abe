/*
 * Turns styled Android text and render state into inline-styled HTML, maps accessibility roles,
 * deletes text around a caret together with whole emoji replacement spans, parses radius values
 * and converts contact field records, all from one class that implements many small interfaces.
 * The static HTML helpers write into a caller's StringBuilder and share a render state:
 * closeBlockquotes, appendPreBlock and closeLists each write closing markup for what that state
 * holds open and then reset that part of it. The int kind, fixed per instance, picks the contact
 * field that the three mapping methods handle: 2 email, 6 extra name, 9 address, anything else URL
 * address. Other instance methods rasterize an SVG document into a drawable, read window bounds by
 * reflection and register message encoders.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Picture;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableType;

import expo.modules.contacts.next.records.ExistingRecord;
import expo.modules.contacts.next.records.NewRecord;
import expo.modules.contacts.next.records.fields.AddressRecord$Existing;
import expo.modules.contacts.next.records.fields.AddressRecord$New;
import expo.modules.contacts.next.records.fields.EmailRecord$Existing;
import expo.modules.contacts.next.records.fields.EmailRecord$New;
import expo.modules.contacts.next.records.fields.ExtraNameRecord$Existing;
import expo.modules.contacts.next.records.fields.ExtraNameRecord$New;
import expo.modules.contacts.next.records.fields.UrlAddressRecord$Existing;
import expo.modules.contacts.next.records.fields.UrlAddressRecord$New;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.cynovia.R;

/**
 * Only toExistingRecord, toNewRecord and toRecordContent branch on kind; every other interface
 * method behaves the same for all instances, so one object can serve each interface at once.
 */
public final class MarkdownContactsHelper implements
    WindowBoundsHelper,
    PictureTranscoder,
    NullableValueConverter,
    ComponentObserver,
    ElapsedTimeSource,
    ContactFieldMapper,
    DatabaseOpenHelperFactory,
    ReturnTypeProvider,
    EncoderConfigurator, EventKey {
    /**
     * Filled lazily by ensureInitialized with kind 0, which the contact mapping methods treat as a
     * URL address; it stays null until that method runs and is the one non-final static field
     * here.
     */
    public static MarkdownContactsHelper instance;
    /**
     * Preset shared instances for kinds 1, 2 and 4 to 11; kind 3 has none. Of these only emailKind
     * (2), extraNameKind (6) and addressKind (9) change how contact fields are mapped, and every
     * other preset takes the URL address branch in those methods.
     */
    public static final MarkdownContactsHelper kindOne;
    public static final MarkdownContactsHelper emailKind;
    public static final MarkdownContactsHelper kindFour;
    public static final MarkdownContactsHelper kindFive;
    public static final MarkdownContactsHelper extraNameKind;
    public static final MarkdownContactsHelper kindSeven;
    public static final MarkdownContactsHelper kindEight;
    public static final MarkdownContactsHelper addressKind;
    public static final MarkdownContactsHelper kindTen;
    public static final MarkdownContactsHelper kindEleven;
    /**
     * Set once in a constructor and read by switch statements; 2, 6 and 9 select email, extra name
     * and address mapping, and any other value, including 0 from ensureInitialized and 13 from the
     * SetupContext constructor, selects URL address.
     */
    public final int kind;

    static {
        // Built during class initialization, so every preset exists before any static method of
        // the class can run.
        kindOne = new MarkdownContactsHelper(1);
        emailKind = new MarkdownContactsHelper(2);
        kindFour = new MarkdownContactsHelper(4);
        kindFive = new MarkdownContactsHelper(5);
        extraNameKind = new MarkdownContactsHelper(6);
        kindSeven = new MarkdownContactsHelper(7);
        kindEight = new MarkdownContactsHelper(8);
        addressKind = new MarkdownContactsHelper(9);
        kindTen = new MarkdownContactsHelper(10);
        kindEleven = new MarkdownContactsHelper(11);
    }

    /**
     * Sets kind to 13 without keeping setupContext; getClass is called only so that a null
     * argument throws NullPointerException at once.
     */
    public MarkdownContactsHelper(SetupContext setupContext) {
        this.kind = 13;
        setupContext.getClass();
    }

    /**
     * Accepts any int with no range check; values other than 2, 6 and 9 behave as URL address in
     * the mapping methods.
     */
    public MarkdownContactsHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Writes one closing blockquote tag for each level from blockquoteDepth down to 0, so the
     * first open quote is depth 0: with depth 1 it writes two tags and leaves depth at -1. With
     * depth already -1 it writes nothing but still clears inBlockquote.
     */
    public static void closeBlockquotes(StringBuilder sb, HtmlRenderState state) {
        while (state.blockquoteDepth >= 0) {
            sb.append("</blockquote>");
            state.blockquoteDepth--;
        }
        state.inBlockquote = false;
    }

    /**
     * Flushes the buffered code block as a single pre element when the state says a code block is
     * open. Style values are written as given, with px appended after the numeric ones, and the
     * code font stack is fixed. When inCodeBlock is false nothing is written and the buffer is
     * left alone.
     */
    public static void appendPreBlock(StringBuilder sb, HtmlRenderState state, HtmlStyle style) {
        // The state owns this list; this method reads it and clears it, so a second call after a
        // flush finds it empty.
        ArrayList lines = (ArrayList) state.codeBlockLines;
        if (state.inCodeBlock) {
            state.inCodeBlock = false;
            // An open block with no lines produces no pre element, yet the state is still marked
            // closed and cleared below.
            if (!lines.isEmpty()) {
                sb.append("<pre dir=\"ltr\" style=\"background-color: ");
                sb.append(style.codeBlockBackground);
                sb.append("; padding: ");
                sb.append(style.codeBlockPadding);
                sb.append("px; border-radius: ");
                sb.append(style.codeBlockBorderRadius);
                sb.append("px; margin: 0 0 ");
                sb.append(style.codeBlockMarginBottom);
                sb.append("px 0; overflow-x: auto; text-align: left;\"><code style=\"font-family: Menlo, Monaco, Consolas, monospace; font-size: ");
                sb.append(style.codeBlockFontSize);
                sb.append("px; color: ");
                sb.append(style.codeBlockColor);
                sb.append(";\">");
                // With lines "a" and "b" the loop writes a, a newline, then b; putting the newline
                // before each line after the first keeps a trailing blank line out of the pre.
                int size = lines.size();
                for (int i = 0; i < size; i++) {
                    if (i > 0) {
                        sb.append('\n');
                    }
                    sb.append((String) lines.get(i));
                }
                sb.append("</code></pre>");
            }
            // Clearing happens only inside the open check, so lines buffered while inCodeBlock is
            // false survive this call.
            lines.clear();
        }
    }

    /**
     * Pops the list stack until it is empty, writing the close tag for each entry from innermost
     * to outermost, then sets listLevel to -1 as the nothing-open value. A stack of true then
     * false writes </ul> then </ol>. An empty stack writes nothing but still resets the level.
     */
    public static void closeLists(StringBuilder sb, HtmlRenderState state) {
        while (true) {
            ArrayList listStack = (ArrayList) state.listStack;
            if (listStack.isEmpty()) {
                break;
            }
            // Each entry records whether that list was ordered: true closes an ol, false a ul.
            // Reading the last element before removing it keeps the close tags nested correctly.
            sb.append(((Boolean) IterableUtils.last(listStack)).booleanValue() ? "</ol>" : "</ul>");
            listStack.remove(listStack.size() - 1);
        }
        state.listLevel = -1;
    }

    /**
     * Converts a packed ARGB int to a CSS color string. Zero maps to inherit rather than to
     * transparent black, so 0 acts as no color set. Opaque colors become six-digit upper-case hex,
     * and translucent ones an rgba form whose alpha is written as a fraction of 255.
     */
    public static String colorToCss(int color) {
        if (color == 0) {
            return "inherit";
        }
        // Shifting and then masking with 255 keeps every channel in 0 to 255 even though the sign
        // bit makes the shifted alpha negative for opaque colors: 0xFF336699 >> 24 is -1, and -1 &
        // 255 is 255.
        int alpha = (color >> 24) & 255;
        int red = (color >> 16) & 255;
        int green = (color >> 8) & 255;
        int blue = color & 255;
        // Worked values: 0xFF336699 has alpha 255 and gives "#336699"; 0x80FF0000 has alpha 128,
        // so the rgba branch runs and the alpha written is 128 / 255.0f, about 0.50196. The copied
        // three-element array only feeds the varargs of String.format.
        return alpha < 255 ? HashHelper.join(red, "rgba(", green, ", ", ", ").append(blue).append(", ").append(alpha / 255.0f).append(")").toString() : String.format("#%02X%02X%02X", Arrays.copyOf(new Object[]{Integer.valueOf(red), Integer.valueOf(green), Integer.valueOf(blue)}, 3));
    }

    /**
     * Appends str to sb with the five HTML special characters replaced by entities and, when
     * convertNewlines is true, each line break turned into <br>. The first loop only looks for a
     * character that needs work; if none exists the string is appended whole in one call.
     * Otherwise the inner loop starts again from index 0, not from where the scan stopped, and
     * rewrites the whole string, so text before the first special character is written once, not
     * twice.
     */
    public static void escapeHtml(String str, StringBuilder sb, boolean convertNewlines) {
        int length = str.length();
        int pos = 0;
        // 8232 and 8233 are the Unicode line and paragraph separators; they count as breaks only
        // when newlines are converted, so with convertNewlines false plain text containing them
        // still takes the fast path.
        for (int scan = 0; scan < length; scan++) {
            char charAt = str.charAt(scan);
            if (charAt == '&' || charAt == '<' || charAt == '>' || charAt == '\"' || charAt == '\'' ||
               (convertNewlines && (charAt == '\r' || charAt == '\n' || charAt == 8232 || charAt == 8233))) {
                // pos walks the whole string from 0; next is the normal step of one char, which a
                // CR LF pair stretches to two.
                while (pos < length) {
                    int next = pos + 1;
                    char ch = str.charAt(pos);
                    if (convertNewlines && (ch == '\r' || ch == '\n' || ch == 8232 || ch == 8233)) {
                        // A CR directly followed by LF is consumed as one break, so "a\r\nb"
                        // becomes a<br>b rather than a<br><br>b; a lone CR, LF or separator is one
                        // break each.
                        if (ch == '\r' && next < length && str.charAt(next) == '\n') {
                            pos += 2;
                        } else {
                            pos = next;
                        }
                        sb.append("<br>");
                    } else {
                        if (ch == '\"') {
                            sb.append("&quot;");
                        } else if (ch == '<') {
                            sb.append("&lt;");
                        } else if (ch == '>') {
                            sb.append("&gt;");
                        } else if (ch == '&') {
                            sb.append("&amp;");
                        } else if (ch == '\'') {
                            sb.append("&#39;");
                        } else {
                            sb.append(ch);
                        }
                        pos = next;
                    }
                }
                // Returning here keeps the append below for the fast path only; without it the
                // text would be written a second time.
                return;
            }
        }
        sb.append(str);
    }

    /**
     * Finds the role whose enum name matches value by walking the entries in declaration order, so
     * the first match wins. When nothing matches it logs an error and returns null instead of
     * throwing.
     */
    public static AccessibilityRoleType parseRole(String value) {
        EnumEntryList entries = AccessibilityRoleType.ENTRIES;
        entries.getClass();
        IndexedIterator iterator = new IndexedIterator(0, entries);
        while (iterator.hasNext()) {
            AccessibilityRoleType role = (AccessibilityRoleType) iterator.next();
            if (StringUtils.equals(role.name(), value, true)) {
                return role;
            }
        }
        // String.concat needs a non-null argument, so a null value that matches no entry throws
        // NullPointerException here instead of being logged.
        AppLogger.error("Invalid accessibility role value: ".concat(value));
        return null;
    }

    /**
     * Finds a view's accessibility role from two tags. A RoleTag stored under R.id.role wins: its
     * ordinal goes through a fixed table, and an ordinal missing from the table yields null
     * without looking at the other tag. Only when no RoleTag is set is the value under
     * R.id.accessibility_role returned.
     */
    public static AccessibilityRoleType getViewRole(View view) {
        view.getClass();
        // The tag is cast without a check, so any other object stored under R.id.role throws
        // ClassCastException.
        RoleTag roleTag = (RoleTag) view.getTag(R.id.role);
        if (roleTag != null) {
            switch (roleTag.ordinal()) {
                case 0:
                    return AccessibilityRoleType.ALERT;
                case 5:
                    return AccessibilityRoleType.BUTTON;
                case 7:
                    return AccessibilityRoleType.CHECKBOX;
                case 9:
                    return AccessibilityRoleType.COMBOBOX;
                case 19:
                    return AccessibilityRoleType.GRID;
                case 21:
                    return AccessibilityRoleType.HEADER;
                case 22:
                    return AccessibilityRoleType.IMAGE;
                case 23:
                    return AccessibilityRoleType.LINK;
                case 24:
                    return AccessibilityRoleType.LIST;
                case 30:
                    return AccessibilityRoleType.MENU;
                case 31:
                    return AccessibilityRoleType.MENUBAR;
                case 32:
                    return AccessibilityRoleType.MENUITEM;
                case 35:
                    return AccessibilityRoleType.NONE;
                case 39:
                    return AccessibilityRoleType.PROGRESSBAR;
                case 40:
                    return AccessibilityRoleType.RADIO;
                case 41:
                    return AccessibilityRoleType.RADIOGROUP;
                case 46:
                    return AccessibilityRoleType.SCROLLBAR;
                case 47:
                    return AccessibilityRoleType.SEARCH;
                case 49:
                    return AccessibilityRoleType.ADJUSTABLE;
                case 50:
                    return AccessibilityRoleType.SPINBUTTON;
                case 52:
                    return AccessibilityRoleType.SUMMARY;
                case 53:
                    return AccessibilityRoleType.SWITCH;
                case 54:
                    return AccessibilityRoleType.TAB;
                case 56:
                    return AccessibilityRoleType.TABLIST;
                case 59:
                    return AccessibilityRoleType.TIMER;
                case 60:
                    return AccessibilityRoleType.TOOLBAR;
                // RoleTag ordinals with no AccessibilityRoleType counterpart end here, and the
                // second tag is not tried.
                default:
                    return null;
            }
        }
        // The value under this id must be an AccessibilityRoleType or null, since the cast throws
        // ClassCastException for anything else.
        return (AccessibilityRoleType) view.getTag(R.id.accessibility_role);
    }

    /**
     * Renders the characters from start to end of a spannable as an HTML fragment with inline
     * styles. It walks the text one span transition at a time: each run between transitions
     * becomes one escaped text piece wrapped in a tag for each span covering it, and each object
     * replacement character becomes an image or a code element. Block images close and reopen a
     * paragraph, so the result is meant to sit inside a p element. With preformatted set, code
     * spans add no markup and line breaks stay characters instead of br tags.
     */
    public static String spansToHtml(Spannable spannable, int start, int end, HtmlStyle style, boolean preformatted) {
        String underlineColor = style.underlineColor;
        String strikethroughColor = style.strikethroughColor;
        String emphasisColor = style.emphasisColor;
        String strongColor = style.strongColor;
        String inlineCodeColor = style.inlineCodeColor;
        String inlineCodeBackground = style.inlineCodeBackground;
        // The builder starts at the range length plus 32; tags make the output longer than the
        // text, so it can still grow.
        StringBuilder sb = new StringBuilder(end - start + 32);
        int i = start;
        while (i < end) {
            char charAt = spannable.charAt(i);
            // A trailing newline is dropped
            if (charAt == '\n' && i == end - 1) {
                i++;
                continue;
            }
            // Object replacement character: an image or an inline math formula
            if (charAt == '\ufffc') {
                int next = i + 1;
                MarkdownImageSpan[] imageSpans = spannable.getSpans(i, next, MarkdownImageSpan.class);
                // No image span covers this character, so an inline math span is tried; if neither
                // is present nothing is written and the character is skipped.
                if (imageSpans.length == 0) {
                    String latex;
                    try {
                        // The math span class is optional, so it is looked up by reflection
                        Class<?> mathSpanClass = Class.forName("com.swmansion.enriched.markdown.spans.MathInlineSpan");
                        Object[] mathSpans = spannable.getSpans(i, next, mathSpanClass);
                        if (mathSpans.length != 0) {
                            // The latex field is read by name from the span class, and
                            // setAccessible lets a non-public field be read.
                            Field latexField = mathSpanClass.getDeclaredField("latex");
                            latexField.setAccessible(true);
                            Object value = latexField.get(mathSpans[0]);
                            if (value instanceof String) {
                                latex = (String) value;
                            } else {
                                latex = null;
                            }
                        } else {
                            latex = null;
                        }
                    } catch (Exception e) {
                        latex = null;
                    }
                    // Math is written as its LaTeX source inside a code element styled like inline
                    // code, escaped but without br conversion.
                    if (latex != null) {
                        TextAppender.appendAll(sb, "<code style=\"background-color: ", inlineCodeBackground, "; color: ", inlineCodeColor);
                        TextAppender.appendAll(sb, "; padding: ", "2px 4px", "; border-radius: ", "4px");
                        sb.append("; font-size: ");
                        sb.append("1em");
                        sb.append("; font-family: Menlo, Monaco, Consolas, monospace;\">");
                        escapeHtml(latex, sb, false);
                        sb.append("</code>");
                    }
                } else {
                    // When several image spans cover the character, only the first one returned is
                    // used.
                    MarkdownImageSpan imageSpan = imageSpans[0];
                    boolean inline = imageSpan.inline;
                    String source = imageSpan.source;
                    // Inline images are sized to 1.2em high and set 0.2em below the baseline so
                    // they sit in line with the surrounding text.
                    if (inline) {
                        sb.append("<img src=\"");
                        escapeHtml(source, sb, false);
                        sb.append("\" style=\"height: ");
                        sb.append("1.2em");
                        sb.append("; width: auto; vertical-align: ");
                        sb.append("-0.2em");
                        sb.append(";\">");
                    } else {
                        // A block image is placed outside the paragraph: the current p is closed,
                        // the image gets its own div with the configured bottom margin and corner
                        // radius, and a new p is opened for the text that follows.
                        sb.append("</p><div style=\"margin-bottom: ");
                        sb.append(style.imageMarginBottom);
                        sb.append("px;\"><img src=\"");
                        escapeHtml(source, sb, false);
                        sb.append("\" style=\"max-width: 100%; border-radius: ");
                        sb.append(style.imageBorderRadius);
                        sb.append("px;\"></div><p>");
                    }
                }
                i = next;
                continue;
            }
            // min is the next place where any span starts or ends, capped at end; between i and
            // min the set of spans does not change, so one set of tags fits the whole run.
            int min = Math.min(spannable.nextSpanTransition(i, end, Object.class), end);
            // The run is copied out as a String so it can be compared with a newline and trimmed.
            String chunk = spannable.subSequence(i, min).toString();
            // An empty run, or one that is just a newline, writes nothing; i still moves on to min
            // below.
            if (chunk.length() > 0 && !chunk.equals("\n")) {
                StrongSpan[] strongSpans = spannable.getSpans(i, min, StrongSpan.class);
                StyleSpan[] styleSpans = spannable.getSpans(i, min, StyleSpan.class);
                EmphasisSpan[] emphasisSpans = spannable.getSpans(i, min, EmphasisSpan.class);
                UnderlineSpan[] underlineSpans = spannable.getSpans(i, min, UnderlineSpan.class);
                MarkdownStrikethroughSpan[] strikethroughSpans = spannable.getSpans(i, min, MarkdownStrikethroughSpan.class);
                LinkSpan[] linkSpans = spannable.getSpans(i, min, LinkSpan.class);
                CodeSpan[] codeSpans = spannable.getSpans(i, min, CodeSpan.class);
                HighlightSpan[] highlightSpans = spannable.getSpans(i, min, HighlightSpan.class);
                // Style 1 is bold, 2 italic, 3 bold italic
                boolean bold = strongSpans.length != 0;
                // A StrongSpan alone is enough for bold; StyleSpans are checked only when there is
                // none.
                if (!bold) {
                    for (StyleSpan span : styleSpans) {
                        if (span.getStyle() == 1 || span.getStyle() == 3) {
                            bold = true;
                            break;
                        }
                    }
                }
                // Italic follows the same rule as bold: an EmphasisSpan, or a StyleSpan of style 2
                // or 3, so a bold italic StyleSpan sets both flags.
                boolean italic = emphasisSpans.length != 0;
                if (!italic) {
                    for (StyleSpan span : styleSpans) {
                        if (span.getStyle() == 2 || span.getStyle() == 3) {
                            italic = true;
                            break;
                        }
                    }
                }
                boolean underline = underlineSpans.length != 0;
                boolean strikethrough = strikethroughSpans.length != 0;
                LinkSpan link = (LinkSpan) ArrayUtils.firstOrNull(linkSpans);
                boolean code = codeSpans.length != 0 && !preformatted;
                boolean highlight = highlightSpans.length != 0;
                // Tags open in the fixed order mark, a, code, strong, em, s, u and close in
                // exactly the reverse order below, so the HTML stays well nested; a new tag has to
                // be placed at matching spots in both lists.
                if (highlight) {
                    sb.append("<mark style=\"background-color: ");
                    String highlightBackground = style.highlightBackground;
                    String highlightColor = style.highlightColor;
                    sb.append(highlightBackground);
                    // A highlight color equal to the body text color is written as inherit, so the
                    // text keeps whatever color the enclosing element sets.
                    if (!Intrinsics.areEqual(highlightColor, style.textColor)) {
                        sb.append("; color: ");
                        sb.append(highlightColor);
                    } else {
                        sb.append("; color: inherit");
                    }
                    sb.append(";\">");
                }
                if (link != null) {
                    sb.append("<a href=\"");
                    escapeHtml(link.url, sb, false);
                    sb.append("\" style=\"color: ");
                    String linkColor = style.linkColor;
                    String linkFontFamily = style.linkFontFamily;
                    sb.append(linkColor);
                    sb.append("; text-decoration: ");
                    sb.append(style.linkUnderline ? "underline" : "none");
                    // An empty family name writes no font-family property, so the link keeps the
                    // surrounding font.
                    if (linkFontFamily.length() > 0) {
                        sb.append("; font-family: '");
                        sb.append(linkFontFamily);
                        sb.append("'");
                    }
                    sb.append(";\">");
                }
                // Code spans use the same inline code styling as the math branch above, so both
                // look the same.
                if (code) {
                    TextAppender.appendAll(sb, "<code style=\"background-color: ", inlineCodeBackground, "; color: ", inlineCodeColor);
                    TextAppender.appendAll(sb, "; padding: ", "2px 4px", "; border-radius: ", "4px");
                    sb.append("; font-size: ");
                    sb.append("1em");
                    sb.append("; font-family: Menlo, Monaco, Consolas, monospace;\">");
                }
                // A null strongColor writes a bare strong tag so the text keeps its inherited
                // color; emphasisColor works the same way below.
                if (bold) {
                    if (strongColor != null) {
                        sb.append("<strong style=\"color: ");
                        sb.append(strongColor);
                        sb.append(";\">");
                    } else {
                        sb.append("<strong>");
                    }
                }
                if (italic) {
                    if (emphasisColor != null) {
                        sb.append("<em style=\"color: ");
                        sb.append(emphasisColor);
                        sb.append(";\">");
                    } else {
                        sb.append("<em>");
                    }
                }
                // Strike and underline colors go into text-decoration-color, which leaves the text
                // color alone; a null color writes the bare tag.
                if (strikethrough) {
                    if (strikethroughColor != null) {
                        sb.append("<s style=\"text-decoration-color: ");
                        sb.append(strikethroughColor);
                        sb.append(";\">");
                    } else {
                        sb.append("<s>");
                    }
                }
                // Links bring their own underline
                if (underline && link == null) {
                    if (underlineColor != null) {
                        sb.append("<u style=\"text-decoration-color: ");
                        sb.append(underlineColor);
                        sb.append(";\">");
                    } else {
                        sb.append("<u>");
                    }
                }
                // Only trailing newlines are removed from the run; those in the middle are escaped
                // and, unless preformatted, become br tags, so a run "hi\n" writes just hi.
                escapeHtml(StringsKt.trimEnd(chunk, '\n'), sb, !preformatted);
                if (underline && link == null) {
                    sb.append("</u>");
                }
                if (strikethrough) {
                    sb.append("</s>");
                }
                if (italic) {
                    sb.append("</em>");
                }
                if (bold) {
                    sb.append("</strong>");
                }
                if (code) {
                    sb.append("</code>");
                }
                if (link != null) {
                    sb.append("</a>");
                }
                if (highlight) {
                    sb.append("</mark>");
                }
            }
            // Moving to min for skipped runs too keeps the loop going, since min is past i
            // whenever i is below end.
            i = min;
        }
        return sb.toString();
    }

    /**
     * Maps a role, by ordinal, to an Android class name string. Many roles share the generic
     * android.view.View name, and the rest name one specific widget class.
     */
    public static String roleToClassName(AccessibilityRoleType role) {
        switch (role.ordinal()) {
            case 0:
            case 4:
            case 11:
            case 12:
            case 13:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 21:
            case 22:
            case 25:
            case 26:
            case 27:
            case 28:
            case 39:
                // These ordinals share the generic view class name because no more specific widget
                // is named for them.
                return "android.view.View";
            case 1:
                return "android.widget.Button";
            case 2:
                return "android.widget.Spinner";
            case 3:
                return "android.widget.ToggleButton";
            case 5:
                return "android.widget.EditText";
            case 6:
                return "android.widget.ImageView";
            case 7:
                return "android.widget.ImageButton";
            case 8:
                return "android.inputmethodservice.Keyboard$Key";
            case 9:
                return "android.widget.TextView";
            case 10:
                return "android.widget.SeekBar";
            case 14:
                return "android.widget.CheckBox";
            case 20:
                return "android.widget.RadioButton";
            case 23:
                return "android.widget.SpinButton";
            case 24:
                return "android.widget.Switch";
            case 29:
                return "android.widget.AbsListView";
            case 30:
                return "android.widget.GridView";
            case 31:
                return "androidx.viewpager.widget.ViewPager";
            case 32:
                return "android.widget.ScrollView";
            case 33:
                return "android.widget.HorizontalScrollView";
            case 34:
                return "android.view.ViewGroup";
            case 35:
                return "android.webkit.WebView";
            case 36:
                return "androidx.drawerlayout.widget.DrawerLayout";
            case 37:
                return "android.widget.SlidingDrawer";
            case 38:
                return "com.android.internal.view.menu.IconMenuView";
            // Every ordinal from 0 to 39 has a case, so this branch runs only for ordinals of 40
            // or more; null is returned if Unreachable2.fail comes back.
            default:
                Unreachable2.fail();
                return null;
        }
    }

    /**
     * Acts on a delete-around-caret request only when it touches an emoji replacement span. The
     * caret must be collapsed; the range is counted in chars and clamped to the text, or in code
     * points, where a split surrogate pair makes the request fail. If any EmojiReplacementSpan
     * overlaps the range, the range grows to cover each such span whole, is deleted inside a batch
     * edit, and true is returned. Otherwise the text is untouched and false is returned.
     */
    public static boolean deleteSurroundingText(EmojiInputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        // A null editable or a negative length means no work and false.
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1) {
            return false;
        }
        // A non-empty selection is refused, since there is then no single caret to measure around.
        if (!(selectionStart == selectionEnd)) {
            return false;
        }
        int deleteStart;
        int deleteEnd;
        if (inCodePoints) {
            // Walk back by code points; a broken surrogate pair makes the range invalid
            int remainingBefore = Math.max(beforeLength, 0);
            int length = editable.length();
            deleteStart = selectionStart;
            // The labeled block lets a finished walk jump past the -1 assignment with break
            // backward, while a plain break out of the loop falls through to it and marks the
            // range invalid.
            backward:
            {
                if (deleteStart >= 0 && length >= deleteStart && remainingBefore >= 0) {
                    boolean pendingHigh = false;
                    while (true) {
                        if (remainingBefore == 0) {
                            break backward;
                        }
                        // Step one char to the left. Walking off the start is allowed when no half
                        // pair is pending and clamps deleteStart to 0, which is how a request
                        // longer than the text is cut short.
                        deleteStart--;
                        if (deleteStart < 0) {
                            if (pendingHigh) {
                                break;
                            }
                            deleteStart = 0;
                            break backward;
                        }
                        char charAt = editable.charAt(deleteStart);
                        // A low surrogate was just passed, so this char must be its high half, and
                        // only then does the pair count as one code point. Example: with "a"
                        // followed by an emoji stored in chars 1 and 2, a caret at 3 and
                        // beforeLength 1 visits index 2 (low, now pending), then index 1 (high),
                        // leaving deleteStart at 1.
                        if (pendingHigh) {
                            if (!Character.isHighSurrogate(charAt)) {
                                break;
                            }
                            remainingBefore--;
                            pendingHigh = false;
                        } else if (!Character.isSurrogate(charAt)) {
                            remainingBefore--;
                        } else if (Character.isHighSurrogate(charAt)) {
                            break;
                        } else {
                            pendingHigh = true;
                        }
                    }
                }
                // Reached only by a plain break or a failed entry check, that is for a broken
                // surrogate pair or a caret outside the text.
                deleteStart = -1;
            }
            // Walk forward by code points in the same way
            int remainingAfter = Math.max(afterLength, 0);
            int textLength = editable.length();
            forward:
            {
                // selectionEnd itself moves forward here, so when the walk ends it holds the end
                // of the range.
                if (selectionEnd >= 0 && textLength >= selectionEnd && remainingAfter >= 0) {
                    boolean pendingLow = false;
                    while (true) {
                        if (remainingAfter == 0) {
                            deleteEnd = selectionEnd;
                            break forward;
                        }
                        // Running past the text end is allowed unless a high surrogate is waiting
                        // for its low half, in which case the range is invalid.
                        if (selectionEnd >= textLength) {
                            if (pendingLow) {
                                break;
                            }
                            // Reaching the end cleanly clamps the range to the text length,
                            // cutting a long request short.
                            deleteEnd = textLength;
                            break forward;
                        }
                        char charAt = editable.charAt(selectionEnd);
                        if (pendingLow) {
                            if (!Character.isLowSurrogate(charAt)) {
                                break;
                            }
                            remainingAfter--;
                            selectionEnd++;
                            pendingLow = false;
                        } else if (!Character.isSurrogate(charAt)) {
                            remainingAfter--;
                            selectionEnd++;
                        } else if (Character.isLowSurrogate(charAt)) {
                            break;
                        } else {
                            // A high surrogate is stepped over and its low half is required next;
                            // only the two together lower remainingAfter by one.
                            selectionEnd++;
                            pendingLow = true;
                        }
                    }
                }
                deleteEnd = -1;
            }
            // Either side failing makes the whole request fail, with nothing deleted.
            if (deleteStart == -1 || deleteEnd == -1) {
                return false;
            }
        } else {
            // Char mode counts UTF-16 units and clamps to the text: a caret at 2 with beforeLength
            // 5 starts at 0, and a caret at 8 with afterLength 3 in 10 chars ends at 10.
            deleteStart = Math.max(selectionStart - beforeLength, 0);
            deleteEnd = Math.min(selectionEnd + afterLength, editable.length());
        }
        // Only spans overlapping the computed range matter; with none, the method returns false
        // without editing.
        EmojiReplacementSpan[] spans = (EmojiReplacementSpan[]) editable.getSpans(deleteStart, deleteEnd, EmojiReplacementSpan.class);
        if (spans != null && spans.length > 0) {
            for (EmojiReplacementSpan span : spans) {
                int spanStart = editable.getSpanStart(span);
                // Positions are read from the editable, since a span object does not hold its own
                // position.
                int spanEnd = editable.getSpanEnd(span);
                // Each overlapping span widens the range to its full extent, so an emoji is
                // removed whole: a caret at 4 with afterLength 1 gives 4 to 5, and a span from 4
                // to 6 widens that to 4 to 6.
                deleteStart = Math.min(spanStart, deleteStart);
                deleteEnd = Math.max(spanEnd, deleteEnd);
            }
            // The widened bounds are clamped again to 0 and the current length before deleting.
            int from = Math.max(deleteStart, 0);
            int to = Math.min(deleteEnd, editable.length());
            // The delete runs between beginBatchEdit and endBatchEdit on the connection, so it
            // forms one batch there.
            inputConnection.beginBatchEdit();
            editable.delete(from, to);
            inputConnection.endBatchEdit();
            return true;
        }
        return false;
    }

    /**
     * Reads a radius from a dynamic value: a number becomes a length in points and a string ending
     * in % becomes a percentage. Negative values are refused unless allowNegative is set. Each
     * failure returns null; unparsable and unsupported input also logs a warning under the
     * ReactNative tag, while a refused negative does not.
     */
    public static LengthValue parseRadius(Dynamic dynamic, boolean allowNegative) {
        dynamic.getClass();
        ReadableType type = dynamic.getType();
        switch (type) {
            case Number: {
                double asDouble = dynamic.asDouble();
                // With allowNegative false, -4 gives null; with it true, a length of -4 points.
                // The double is narrowed to float.
                if (asDouble < 0.0d && !allowNegative) {
                    return null;
                }
                return new LengthValue((float) asDouble, LengthUnit.POINT);
            }
            case String: {
                String asString = dynamic.asString();
                // A string is accepted only with the trailing %; a bare number in a string such as
                // "10" is logged as invalid and gives null.
                if (asString != null && StringUtils.endsWith(asString, "%", false)) {
                    try {
                        // Everything before the % is parsed, so "50%" gives 50 percent and "12.5%"
                        // gives 12.5; a lone "%" leaves an empty string, which Float.parseFloat
                        // rejects with NumberFormatException.
                        float parseFloat = Float.parseFloat(asString.substring(0, asString.length() - 1));
                        if (parseFloat >= 0.0f || allowNegative) {
                            return new LengthValue(parseFloat, LengthUnit.PERCENT);
                        }
                        return null;
                    } catch (NumberFormatException e) {
                        Log2.warn("ReactNative", "Invalid percentage format: ".concat(asString));
                        return null;
                    }
                }
                Log2.warn("ReactNative", "Invalid string value: " + asString);
                return null;
            }
            default:
                // Booleans, maps, arrays and null all end here with a warning that names the type.
                Log2.warn("ReactNative", "Unsupported type for radius property: " + dynamic.getType());
                return null;
        }
    }

    /**
     * Builds an existing address record from address content, turning the label subtype into a
     * string. Built-in kinds map to fixed names, custom and fallback labels keep their own label
     * text, an empty label becomes null, and any other subtype calls Unreachable2.fail. The other
     * fields are copied across as they are.
     */
    public static AddressRecord$Existing toAddressRecord(AddressContent address) {
        address.getClass();
        String id = address.id;
        String street = address.street;
        String city = address.city;
        String region = address.region;
        String postcode = address.postcode;
        String country = address.country;
        AddressLabel addressLabel = address.label;
        // This label text is what custom and fallback labels keep; the fixed kinds overwrite it
        // below.
        String label = addressLabel.label;
        if (addressLabel instanceof HomeAddressLabel) {
            label = "home";
        } else if (addressLabel instanceof WorkAddressLabel) {
            label = "work";
        } else if (addressLabel instanceof OtherAddressLabel) {
            label = "other";
        } else if (!(addressLabel instanceof CustomAddressLabel) && !(addressLabel instanceof FallbackAddressLabel)) {
            if (!(addressLabel instanceof EmptyAddressLabel)) {
                Unreachable2.fail();
                return null;
            }
            // An empty label is stored in the record as a null label.
            label = null;
        }
        return new AddressRecord$Existing(id, label, street, city, region, postcode, country);
    }

    public static EmailRecord$Existing toEmailRecord(EmailContent email) {
        email.getClass();
        String id = email.id;
        CodedLabel codedLabel = (CodedLabel) email.label;
        String label = codedLabel.label;
        if (codedLabel instanceof HomeEmailLabel) {
            label = "home";
        } else if (codedLabel instanceof WorkEmailLabel) {
            label = "work";
        } else if (codedLabel instanceof MobileEmailLabel) {
            label = "mobile";
        } else if (codedLabel instanceof OtherEmailLabel) {
            label = "other";
        } else if (!(codedLabel instanceof CustomEmailLabel) && !(codedLabel instanceof FallbackEmailLabel)) {
            if (!(codedLabel instanceof EmptyEmailLabel)) {
                Unreachable2.fail();
                return null;
            }
            label = null;
        }
        // Same scheme as the address mapper with an extra mobile kind; the content value is cast
        // to String and used as the address.
        return new EmailRecord$Existing(id, label, (String) email.value);
    }

    /**
     * Extra name labels map to names such as default, maidenName and shortName; custom and
     * fallback keep their text, an empty label gives null, and unknown subtypes reach
     * Unreachable2.fail.
     */
    public static ExtraNameRecord$Existing toExtraNameRecord(ExtraNameContent extraName) {
        extraName.getClass();
        String id = extraName.id;
        ExtraNameLabel nameLabel = (ExtraNameLabel) extraName.label;
        String label = nameLabel.label;
        if (nameLabel instanceof DefaultNameLabel) {
            label = "default";
        } else if (nameLabel instanceof OtherNameLabel) {
            label = "otherName";
        } else if (nameLabel instanceof MaidenNameLabel) {
            label = "maidenName";
        } else if (nameLabel instanceof ShortNameLabel) {
            label = "shortName";
        } else if (nameLabel instanceof InitialsNameLabel) {
            label = "initials";
        } else if (!(nameLabel instanceof CustomNameLabel) && !(nameLabel instanceof FallbackNameLabel)) {
            if (!(nameLabel instanceof EmptyNameLabel)) {
                Unreachable2.fail();
                return null;
            }
            label = null;
        }
        return new ExtraNameRecord$Existing(id, label, (String) extraName.value);
    }

    /**
     * URL labels map to seven fixed names, from homepage to profile; as with the others, custom
     * and fallback keep their own text, empty becomes null and unknown subtypes reach
     * Unreachable2.fail.
     */
    public static UrlAddressRecord$Existing toUrlRecord(UrlAddressContent urlAddress) {
        urlAddress.getClass();
        String id = urlAddress.id;
        CodedException2 codedException2 = (CodedException2) urlAddress.label;
        String label = codedException2.label;
        if (codedException2 instanceof HomepageUrlLabel) {
            label = "homepage";
        } else if (codedException2 instanceof BlogUrlLabel) {
            label = "blog";
        } else if (codedException2 instanceof FtpUrlLabel) {
            label = "ftp";
        } else if (codedException2 instanceof HomeUrlLabel) {
            label = "home";
        } else if (codedException2 instanceof WorkUrlLabel) {
            label = "work";
        } else if (codedException2 instanceof OtherUrlLabel) {
            label = "other";
        } else if (codedException2 instanceof ProfileUrlLabel) {
            label = "profile";
        } else if (!(codedException2 instanceof CustomUrlLabel) && !(codedException2 instanceof FallbackUrlLabel)) {
            if (!(codedException2 instanceof EmptyUrlLabel)) {
                Unreachable2.fail();
                return null;
            }
            label = null;
        }
        return new UrlAddressRecord$Existing(id, label, (String) urlAddress.value);
    }

    /**
     * Creates the shared instance once; being synchronized on the class, two first callers cannot
     * both see null and each build one. Later calls return at once.
     */
    public static synchronized void ensureInitialized() {
        if (instance == null) {
            instance = new MarkdownContactsHelper(0);
        }
    }

    /**
     * Renders a decoded SVG document into a picture-backed drawable. The size the drawable reports
     * comes from the document view box, or 512 by 512 without one, while the picture is sized from
     * the root width and height, filling a missing side from the root view box ratio. When the
     * options carry a tint color, it is applied to the stylesheet rules, the root styles and each
     * child of the root before rendering.
     */
    @Override
    public ResourceHolder rasterize(ResourceHolder resource, DecodeOptions options) {
        int drawableWidth;
        int drawableHeight;
        resource.getClass();
        options.getClass();
        Object obj = resource.get();
        obj.getClass();
        SvgDocument svg = (SvgDocument) obj;
        // Without a view box the drawable is 512 x 512
        RectF viewBox = svg.getViewBox();
        // Width and height are read from the view box separately, and each falls back to 512 on
        // its own.
        if (viewBox != null) {
            drawableWidth = (int) viewBox.width();
        } else {
            drawableWidth = 512;
        }
        RectF viewBoxForHeight = svg.getViewBox();
        if (viewBoxForHeight != null) {
            drawableHeight = (int) viewBoxForHeight.height();
        } else {
            drawableHeight = 512;
        }
        // Without a tint option the document renders with its own colors.
        Integer tint = (Integer) options.get(SvgOptions.TINT_COLOR);
        if (tint != null) {
            int tintColor = tint.intValue();
            SvgRoot root = svg.root;
            // Stylesheet rules are tinted first, then the root's base style and its own style,
            // before any child element.
            ArrayList rules = svg.styleSheet.rules;
            if (rules != null) {
                Iterator it = rules.iterator();
                while (it.hasNext()) {
                    SvgTinter.tintStyle(((CssRule) it.next()).style, tintColor);
                }
            }
            SvgTinter.tintStyle(root.baseStyle, tintColor);
            SvgTinter.tintStyle(root.style, tintColor);
            // The flag is computed once from the root and passed to every child's tinting call.
            boolean usesCurrentColor = SvgTinter.usesCurrentColor(root);
            Iterator children = root.children.iterator();
            while (children.hasNext()) {
                SvgElement element = (SvgElement) children.next();
                element.getClass();
                SvgTinter.tintElement(element, tintColor, usesCurrentColor);
            }
        }
        SvgRoot svgRoot = svg.root;
        ViewBox rootViewBox = svgRoot.viewBox;
        SvgLength width = svgRoot.width;
        Picture picture = null;
        if (width != null) {
            // Explicit width and height whose units are not 9 set the picture size directly, each
            // rounded up: 99.5 by 40.2 renders at 100 by 41.
            if (width.unit != 9) {
                SvgLength height = svgRoot.height;
                if (height != null && height.unit != 9) {
                    picture = svg.renderToPicture((int) Math.ceil(width.floatValue()), (int) Math.ceil(svg.root.height.floatValue()));
                    SvgPictureDrawable drawable = new SvgPictureDrawable(picture, drawableWidth, drawableHeight);
                    return new DrawableResource(drawable);
                }
            }
        }
        if (width != null && rootViewBox != null) {
            float pictureWidth = width.floatValue();
            // Here the height follows the root view box ratio: width 100 with a view box 200 wide
            // and 50 high renders at 100 by ceil(50 * 100 / 200), that is 25.
            picture = svg.renderToPicture((int) Math.ceil(pictureWidth), (int) Math.ceil((rootViewBox.height * pictureWidth) / rootViewBox.width));
        } else {
            SvgLength height = svgRoot.height;
            // Reached only when width is null; with a view box 60 wide and 20 high and a height of
            // 30 it renders at 90 by 30.
            if (height != null && rootViewBox != null) {
                float pictureHeight = height.floatValue();
                picture = svg.renderToPicture((int) Math.ceil((rootViewBox.width * pictureHeight) / rootViewBox.height), (int) Math.ceil(pictureHeight));
            } else {
                // With neither side usable, the picture falls back to 512 by 512, the same as the
                // default drawable size.
                picture = svg.renderToPicture(512, 512);
            }
        }
        // The picture keeps its own size while the drawable is given the view box size, so the two
        // can differ.
        SvgPictureDrawable drawable = new SvgPictureDrawable(picture, drawableWidth, drawableHeight);
        return new DrawableResource(drawable);
    }

    /**
     * Widens a boxed Long to a boxed Double and lets null through; any other type fails the cast
     * with ClassCastException. Longs beyond 2^53 in size lose precision in the conversion.
     */
    @Override
    public Object convertLongToDouble(Object obj) {
        Long l = (Long) obj;
        if (l != null) {
            return Double.valueOf(l.longValue());
        }
        return null;
    }

    /**
     * Detaching does nothing; only close below releases the resource.
     */
    @Override
    public void onDetached(ManagedResource resource) {
    }

    /**
     * Reads the boot-relative clock, which keeps counting in deep sleep and is not moved by
     * wall-clock changes, so differences between readings suit interval measurement.
     */
    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Releases the resource right away, with no reference counting here.
     */
    @Override
    public void close(ManagedResource resource) {
        resource.release();
    }

    /**
     * Converts field content of this instance's kind into its existing-record form by delegating
     * to the matching static mapper. The content must match kind: email content passed to an
     * address instance throws ClassCastException.
     */
    @Override
    public ExistingRecord toExistingRecord(ExistingFieldContent content) {
        switch (this.kind) {
            case 2:
                return toEmailRecord((EmailContent) content);
            case 6:
                return toExtraNameRecord((ExtraNameContent) content);
            case 9:
                return toAddressRecord((AddressContent) content);
            // Every kind other than 2, 6 and 9, including 0 and 13, lands here and is treated as a
            // URL address.
            default:
                return toUrlRecord((UrlAddressContent) content);
        }
    }

    /**
     * Builds the insert for a new contact field of this instance's kind, linking it to contactId
     * and turning the label string into a label object with the parser for that kind. The record
     * must match kind or the cast throws ClassCastException.
     */
    @Override
    public ContactInsert toNewRecord(NewRecord newRecord, String contactId) {
        switch (this.kind) {
            case 2:
                EmailRecord$New emailRecord$New = (EmailRecord$New) newRecord;
                emailRecord$New.getClass();
                return new EmailInsert(contactId, emailRecord$New.getAddress(), EmailLabelParser.parse(emailRecord$New.getLabel()));
            case 6:
                ExtraNameRecord$New extraNameRecord$New = (ExtraNameRecord$New) newRecord;
                extraNameRecord$New.getClass();
                return new ExtraNameInsert(contactId, extraNameRecord$New.getName(), ExtraNameLabelParser.parse(extraNameRecord$New.getLabel()));
            case 9:
                AddressRecord$New addressRecord$New = (AddressRecord$New) newRecord;
                addressRecord$New.getClass();
                return new AddressInsert(contactId, addressRecord$New.getStreet(), addressRecord$New.getCity(), addressRecord$New.getRegion(), addressRecord$New.getPostcode(), addressRecord$New.getCountry(), AddressLabelParser.parse(addressRecord$New.getLabel()));
            default:
                UrlAddressRecord$New urlAddressRecord$New = (UrlAddressRecord$New) newRecord;
                urlAddressRecord$New.getClass();
                return new UrlAddressInsert(contactId, urlAddressRecord$New.getUrl(), UrlLabelParser.parse(urlAddressRecord$New.getLabel()));
        }
    }

    /**
     * Creates the database helper straight from the configuration fields; context, name and
     * callback are cast, so each must be of the type named in its cast.
     */
    @Override
    public OpenHelper createContactsRecord(DatabaseConfiguration configuration) {
        return new LazyDatabaseHelper((Context) configuration.context, (String) configuration.name, (CodecContext) configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }

    /**
     * Reports LONG whatever the kind.
     */
    @Override
    public ValueType getReturnType() {
        return ValueType.LONG;
    }

    /**
     * The reverse of toExistingRecord: turns an existing record back into content. A record with a
     * null id fails here, since requireNonNull throws NullPointerException.
     */
    @Override
    public ContactFieldContent toRecordContent(ExistingRecord existingRecord) {
        switch (this.kind) {
            case 2:
                EmailRecord$Existing emailRecord$Existing = (EmailRecord$Existing) existingRecord;
                emailRecord$Existing.getClass();
                // Label strings go through the same parsers that toNewRecord uses, so both methods
                // read labels the same way.
                return new EmailContent(Objects.requireNonNull(emailRecord$Existing.getId()), emailRecord$Existing.getAddress(), EmailLabelParser.parse(emailRecord$Existing.getLabel()));
            case 6:
                ExtraNameRecord$Existing extraNameRecord$Existing = (ExtraNameRecord$Existing) existingRecord;
                extraNameRecord$Existing.getClass();
                return new ExtraNameContent(Objects.requireNonNull(extraNameRecord$Existing.getId()), extraNameRecord$Existing.getName(), ExtraNameLabelParser.parse(extraNameRecord$Existing.getLabel()));
            case 9:
                AddressRecord$Existing addressRecord$Existing = (AddressRecord$Existing) existingRecord;
                addressRecord$Existing.getClass();
                return new AddressContent(Objects.requireNonNull(addressRecord$Existing.getId()), addressRecord$Existing.getStreet(), addressRecord$Existing.getCity(), addressRecord$Existing.getRegion(), addressRecord$Existing.getPostcode(), addressRecord$Existing.getCountry(), AddressLabelParser.parse(addressRecord$Existing.getLabel()));
            default:
                UrlAddressRecord$Existing urlAddressRecord$Existing = (UrlAddressRecord$Existing) existingRecord;
                urlAddressRecord$Existing.getClass();
                return new UrlAddressContent(Objects.requireNonNull(urlAddressRecord$Existing.getId()), urlAddressRecord$Existing.getUrl(), UrlLabelParser.parse(urlAddressRecord$Existing.getLabel()));
        }
    }

    /**
     * Returns the window bounds by reading the non-public windowConfiguration field of the current
     * Configuration and calling its getBounds method. The Rect returned is a copy, so the caller
     * can change it freely. Reflection failures log a warning and fall back to bounds from
     * PolicyTag.KIND_1; any other exception is rethrown unchanged.
     */
    @Override
    public Rect getWindowBounds(Activity activity) {
        Configuration configuration = activity.getResources().getConfiguration();
        try {
            // Reads the hidden window configuration bounds by reflection
            Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(configuration);
            // getBounds is looked up with no parameters on the runtime class of the field value.
            Method declaredMethod = obj.getClass().getDeclaredMethod("getBounds", new Class[0]);
            Object invoke = declaredMethod.invoke(obj, new Object[0]);
            // A null result from getBounds throws NullPointerException here, which is not one of
            // the four reflection types caught below and so is rethrown.
            invoke.getClass();
            return new Rect((Rect) invoke);
        } catch (Exception e) {
            // Only NoSuchFieldException, NoSuchMethodException, IllegalAccessException and
            // InvocationTargetException lead to the fallback; anything else, such as
            // NullPointerException or ClassCastException, escapes through rethrowUnchecked.
            if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException) && !(e instanceof IllegalAccessException) && !(e instanceof InvocationTargetException)) {
                throw rethrowUnchecked(e);
            }
            WindowBoundsHelper.COMPANION.getClass();
            // The warning carries the exception itself, so its stack trace shows which reflective
            // step failed.
            Log.w(WindowBoundsHelperCompanion.TAG, e);
            // The fallback asks PolicyTag.KIND_1 for bounds computed from the activity.
            return PolicyTag.KIND_1.getSafeAreaBounds(activity);
        }
    }

    /**
     * Registers an encoder with the given contract for each message class, one register call per
     * pair, each encoder given as its INSTANCE singleton. The method keeps no reference to the
     * contract and does nothing else.
     */
    public void registerConverters(RangeListUpdaterContract rangeListUpdaterContract) {
        rangeListUpdaterContract.register(AcornMessage.class, AcornMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(AnchorMessage.class, AnchorMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(AnvilMessage.class, AnvilMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ApexMessage.class, ApexMessageEncoder.INSTANCE);
        // Not every pair follows the Message and MessageEncoder naming; here LazyFactory goes with
        // LazyFactoryEncoder, so each new pair needs checking against its own encoder.
        rangeListUpdaterContract.register(LazyFactory.class, LazyFactoryEncoder.INSTANCE);
        rangeListUpdaterContract.register(ArchMessage.class, ArchMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ArrowMessage.class, ArrowMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(AtlasMessage.class, AtlasMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(StateSnapshot.class, StateSnapshotEncoder.INSTANCE);
        rangeListUpdaterContract.register(AxisMessage.class, AxisMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(BadgeMessage.class, BadgeMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(BannerMessage.class, BannerMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(BarrelMessage.class, BarrelMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(AfbSerializerMessage.class, AfbSerializer.INSTANCE);
        rangeListUpdaterContract.register(BasinMessage.class, BasinMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(BeaconMessage.class, BeaconMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(LocationMapper.class, LocationMapperEncoder.INSTANCE);
        rangeListUpdaterContract.register(BellMessage.class, BellMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(BenchMessage.class, BenchMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(BirchMessage.class, BirchMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(BladeMessage.class, BladeMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(FormatRecord.class, FormatEncoder.INSTANCE);
        rangeListUpdaterContract.register(ConfigWrapperMessage.class, ConfigWrapperEncoder.INSTANCE);
        rangeListUpdaterContract.register(AfbTypeAdapterMessage.class, AfbTypeAdapter.INSTANCE);
        rangeListUpdaterContract.register(BoltMessage.class, BoltMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(BracketMessage.class, BracketMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(BranchMessage.class, BranchMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(BreezeMessage.class, BreezeMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(BrickMessage.class, BrickMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(BridgeMessage.class, BridgeMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(BrookMessage.class, BrookMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(BuckleMessage.class, BuckleMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(CableMessage.class, CableMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(CanopyMessage.class, CanopyMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(CanyonMessage.class, CanyonMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(CarbonMessage.class, CarbonMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(CargoMessage.class, CargoMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(CedarMessage.class, CedarMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ChalkMessage.class, ChalkMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ChannelMessage.class, ChannelMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ChartMessage.class, ChartMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ChiselMessage.class, ChiselMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ColorUtils.class, ColorUtilsEncoder.INSTANCE);
        rangeListUpdaterContract.register(CinderMessage.class, CinderMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(CircuitMessage.class, CircuitMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ClampMessage.class, ClampMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(CliffMessage.class, CliffMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(CobaltMessage.class, CobaltMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(CometMessage.class, CometMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(CompassMessage.class, CompassMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(CopperMessage.class, CopperMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(Handler2.class, Handler2Encoder.INSTANCE);
        rangeListUpdaterContract.register(CoralMessage.class, CoralMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(CraneMessage.class, CraneMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(CrestMessage.class, CrestMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(CrystalMessage.class, CrystalMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(CurrentMessage.class, CurrentMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(DeltaMessage.class, DeltaMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(StateFactory.class, StateFactoryEncoder.INSTANCE);
        rangeListUpdaterContract.register(ResultHolder.class, ResultHolderEncoder.INSTANCE);
        rangeListUpdaterContract.register(DialMessage.class, DialMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(DockMessage.class, DockMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(DomeMessage.class, DomeMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ProgressData.class, ProgressDataEncoder.INSTANCE);
        rangeListUpdaterContract.register(DriftMessage.class, DriftMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(DuneMessage.class, DuneMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(EchoMessage.class, EchoMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(EmberMessage.class, EmberMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ParsedArgs.class, ParsedArgsEncoder.INSTANCE);
        rangeListUpdaterContract.register(WorkSpecId.class, WorkSpecIdEncoder.INSTANCE);
        rangeListUpdaterContract.register(EngineMessage.class, EngineMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(FalconMessage.class, FalconMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(WidgetSizeUtils.class, WidgetSizeUtilsEncoder.INSTANCE);
        rangeListUpdaterContract.register(FernMessage.class, FernMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(FerryMessage.class, FerryMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(FiberMessage.class, FiberMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(FailingCallback.class, FailingCallbackEncoder.INSTANCE);
        rangeListUpdaterContract.register(SizeBundleParser.class, SizeBundleParserEncoder.INSTANCE);
        rangeListUpdaterContract.register(FlintMessage.class, FlintMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ScreenSheetUtils.class, ScreenSheetUtilsEncoder.INSTANCE);
        rangeListUpdaterContract.register(ForgeMessage.class, ForgeMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(FountainMessage.class, FountainMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(FrameMessage.class, FrameMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(FrostMessage.class, FrostMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(GableMessage.class, GableMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(GarnetMessage.class, GarnetMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(GateMessage.class, GateMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(GaugeMessage.class, GaugeMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ExtraNameLabelParser.class, ExtraNameLabelParserEncoder.INSTANCE);
        rangeListUpdaterContract.register(GlacierMessage.class, GlacierMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(GraniteMessage.class, GraniteMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(GravelMessage.class, GravelMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(GroveMessage.class, GroveMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(HarborMessage.class, HarborMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(HatchMessage.class, HatchMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(HavenMessage.class, HavenMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(HingeMessage.class, HingeMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(LongBits.class, LongBitsEncoder.INSTANCE);
        rangeListUpdaterContract.register(HollowMessage.class, HollowMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(HorizonMessage.class, HorizonMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(HuskMessage.class, HuskMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(IndigoMessage.class, IndigoMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(IronMessage.class, IronMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(IslandMessage.class, IslandMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(IvoryMessage.class, IvoryMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(JasperMessage.class, JasperMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(JettyMessage.class, JettyMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(KernelMessage.class, KernelMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(KettleMessage.class, KettleMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(KeystoneMessage.class, KeystoneMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(LagoonMessage.class, LagoonMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(LanternMessage.class, LanternMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(LatticeMessage.class, LatticeMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(LedgeMessage.class, LedgeMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(LeverMessage.class, LeverMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(LinenMessage.class, LinenMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ValueFactory.class, ValueFactoryEncoder.INSTANCE);
        rangeListUpdaterContract.register(SerialDescriptors.class, SerialDescriptorsEncoder.INSTANCE);
        rangeListUpdaterContract.register(LocketMessage.class, LocketMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(LumenMessage.class, LumenMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(MagnetMessage.class, MagnetMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(MapleMessage.class, MapleMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(SetOperations.class, SetOperationsEncoder.INSTANCE);
        rangeListUpdaterContract.register(MarbleMessage.class, MarbleMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(MeadowMessage.class, MeadowMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(MesaMessage.class, MesaMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(MeteorMessage.class, MeteorMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(MirrorMessage.class, MirrorMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(MosaicMessage.class, MosaicMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(NectarMessage.class, NectarMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(MapUtils2.class, MapUtils2Encoder.INSTANCE);
        rangeListUpdaterContract.register(NickelMessage.class, NickelMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(NimbusMessage.class, NimbusMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(OakMessage.class, OakMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(OasisMessage.class, OasisMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(OnyxMessage.class, OnyxMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(OrbitMessage.class, OrbitMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(PaddleMessage.class, PaddleMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(PebbleMessage.class, PebbleMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(PillarMessage.class, PillarMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(PineMessage.class, PineMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(PivotMessage.class, PivotMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(PlankMessage.class, PlankMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(JoinHelper.class, JoinHelperEncoder.INSTANCE);
        rangeListUpdaterContract.register(PrismMessage.class, PrismMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(PulleyMessage.class, PulleyMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(QuarryMessage.class, QuarryMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(QuartzMessage.class, QuartzMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(QuillMessage.class, QuillMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(RadarMessage.class, RadarMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(RafterMessage.class, RafterMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(RailMessage.class, RailMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(FlowCollector2.class, FlowCollector2Encoder.INSTANCE);
        rangeListUpdaterContract.register(RapidsMessage.class, RapidsMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ReedMessage.class, ReedMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ReefMessage.class, ReefMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(RidgeMessage.class, RidgeMessageEncoder.INSTANCE);
        // This pair breaks the naming pattern entirely: CompositionLocalHelper is served by
        // ChainedVisitor.
        rangeListUpdaterContract.register(CompositionLocalHelper.class, ChainedVisitor.INSTANCE);
        rangeListUpdaterContract.register(RippleMessage.class, RippleMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(RiverMessage.class, RiverMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(RivetMessage.class, RivetMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(SaddleMessage.class, SaddleMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(SailMessage.class, SailMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(SapphireMessage.class, SapphireMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ShaleMessage.class, ShaleMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ShardMessage.class, ShardMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ShoreMessage.class, ShoreMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(SignalMessage.class, SignalMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(SlateMessage.class, SlateMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(SocketMessage.class, SocketMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(SpindleMessage.class, SpindleMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(TranslationOffset.class, TranslationOffsetEncoder.INSTANCE);
        rangeListUpdaterContract.register(SpireMessage.class, SpireMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(SpringMessage.class, SpringMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(SpruceMessage.class, SpruceMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(SingleAfbWriterMessage.class, SingleAfbWriter.INSTANCE);
        rangeListUpdaterContract.register(SummitMessage.class, SummitMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(TabletMessage.class, TabletMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(TalonMessage.class, TalonMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ThistleMessage.class, ThistleMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ThornMessage.class, ThornMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(TideMessage.class, TideMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(TimberMessage.class, TimberMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ImmutableAfbWriterMessage.class, ImmutableAfbWriter.INSTANCE);
        rangeListUpdaterContract.register(TorchMessage.class, TorchMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(TowerMessage.class, TowerMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(TrailMessage.class, TrailMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(TundraMessage.class, TundraMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ValueParser.class, ValueParserEncoder.INSTANCE);
        rangeListUpdaterContract.register(OptionalResolver.class, OptionalResolverEncoder.INSTANCE);
        rangeListUpdaterContract.register(TunnelMessage.class, TunnelMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(ValleyMessage.class, ValleyMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(VaultMessage.class, VaultMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(VectorMessage.class, VectorMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(VelvetMessage.class, VelvetMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(VesselMessage.class, VesselMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(VineMessage.class, VineMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(WalnutMessage.class, WalnutMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(WaveMessage.class, WaveMessageEncoder.INSTANCE);
        rangeListUpdaterContract.register(WedgeMessage.class, WedgeMessageEncoder.INSTANCE);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged while
        // callers need not declare it; the method never returns, and its RuntimeException return
        // type lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
