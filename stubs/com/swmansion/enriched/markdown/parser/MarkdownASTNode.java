// Stand-in for react-native-enriched-markdown's AST node (RN library, not served): the node types.
package com.swmansion.enriched.markdown.parser;

public class MarkdownASTNode {
    public enum NodeType {
        Paragraph, Heading, Blockquote, Admonition, CodeBlock, UnorderedList, OrderedList, ListItem, Text, Link, Strong,
        Emphasis, Strikethrough, Underline, Superscript, Subscript, Highlight, Code, Image, LineBreak, SoftBreak,
        ThematicBreak, BlankLine, Spoiler
    }
}
