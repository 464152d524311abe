// Stand-in for React Native internals (flattened): the logical edges of a box, in Yoga's order.
package unnamed;

public enum fk5 {
    ALL, LEFT, RIGHT, TOP, BOTTOM, START, END, HORIZONTAL, VERTICAL, BLOCK_START, BLOCK_END, BLOCK
}
