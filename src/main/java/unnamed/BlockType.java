/*
 * Kinds of text block, from paragraph to code block, plus NONE.
 */
package unnamed;

public enum BlockType {
    NONE,
    PARAGRAPH,
    HEADING,
    BLOCKQUOTE,
    UNORDERED_LIST,
    ORDERED_LIST,
    CODE_BLOCK
}
