// Stands in for react-native-enriched-markdown's text spans and render state, and for emoji2's emoji
// replacement span: the span types that Markdown-to-HTML export reads back from a Spannable.
package unnamed

/** Bold text. */
class StrongSpan

/** Italic text. */
class EmphasisSpan

/** Struck-through text. */
class MarkdownStrikethroughSpan

/** Inline code. */
class CodeSpan

/** Highlighted (marked) text. */
class HighlightSpan

/** A link to url. */
class LinkSpan(@JvmField val url: String)

/** An image from source, either inline with the text or as its own block. */
class MarkdownImageSpan(@JvmField val source: String, @JvmField val inline: Boolean)

/** Covers the chars of one emoji that is drawn as a single glyph. */
class EmojiReplacementSpan

/** Open blocks while rendering HTML: blockquote depth, the current code block's lines, the list stack (true = ordered). */
class HtmlRenderState {
  @JvmField var blockquoteDepth: Int = -1
  @JvmField var inBlockquote: Boolean = false
  @JvmField var inCodeBlock: Boolean = false
  @JvmField val codeBlockLines: MutableList<String> = ArrayList()
  @JvmField val listStack: MutableList<Boolean> = ArrayList()
  @JvmField var listLevel: Int = -1
}

/** CSS values of the exported HTML: colours as CSS strings, sizes in px. */
class HtmlStyle(
  @JvmField val textColor: String,
  @JvmField val linkColor: String,
  @JvmField val linkFontFamily: String,
  @JvmField val linkUnderline: Boolean,
  @JvmField val strongColor: String?,
  @JvmField val emphasisColor: String?,
  @JvmField val underlineColor: String?,
  @JvmField val strikethroughColor: String?,
  @JvmField val inlineCodeColor: String,
  @JvmField val inlineCodeBackground: String,
  @JvmField val highlightColor: String,
  @JvmField val highlightBackground: String,
  @JvmField val codeBlockColor: String,
  @JvmField val codeBlockBackground: String,
  @JvmField val codeBlockFontSize: Float,
  @JvmField val codeBlockPadding: Float,
  @JvmField val codeBlockBorderRadius: Float,
  @JvmField val codeBlockMarginBottom: Float,
  @JvmField val imageBorderRadius: Float,
  @JvmField val imageMarginBottom: Float,
)
