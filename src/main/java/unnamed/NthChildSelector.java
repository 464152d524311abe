/*
 * Tests whether a node's position among its parent's children fits step·n + offset for some n ≥ 0,
 * counted from the first or the last child. It can count only siblings of one type; with ofType
 * set and no typeName, the node's own type is used. toString renders the selector in CSS-like
 * notation.
 */
package unnamed;

import java.util.List;

public final class NthChildSelector implements SelectorPredicate {
    public final int step;
    public final int offset;
    public final boolean fromStart;
    public final boolean ofType;
    public final String typeName;

    public NthChildSelector(int step, int offset, boolean fromStart, boolean ofType, String typeName) {
        this.step = step;
        this.offset = offset;
        this.fromStart = fromStart;
        this.ofType = ofType;
        this.typeName = typeName;
    }

    @Override
    public boolean matches(SelectorNode node) {
        // Determine effective type name
        String effectiveTypeName = this.ofType && this.typeName == null
                ? node.getTypeName()
                : this.typeName;

        ParentNode parent = node.parent;
        int index = 0;
        // A node with no parent is treated as the only child, so it is both first and last.
        int total = 1;

        if (parent != null) {
            index = 0;
            total = 0;

            List children = parent.getChildren();
            for (Object childObj : children) {
                SelectorNode child = (SelectorNode) childObj;

                // Track index for the current node
                if (child == node) {
                    // index is the count of matching siblings before this node. For example, among
                    // types [a, b, a] counted by type a, the third child gets index 1 and total
                    // ends at 2.
                    index = total;
                }

                // Count only matching children
                if (effectiveTypeName == null || child.getTypeName().equals(effectiveTypeName)) {
                    total++;
                }
            }
        }

        // Adjust index depending on whether we count from start or end
        int adjustedIndex = this.fromStart ? (index + 1) : (total - index);

        // Step logic
        if (this.step == 0) {
            // With step 0, only the single position offset matches; for example, offset 3 matches
            // just the third counted child.
            return adjustedIndex == this.offset;
        }

        // Check mod step and sign consistency
        int diff = adjustedIndex - this.offset;
        // A match needs diff divisible by step, with n = diff / step not negative. With step 2 and
        // offset 1, position 5 matches (diff 4). With step -1 and offset 3, positions up to 3
        // match, and position 4 fails because diff 1 has the opposite sign to step.
        return diff % this.step == 0 &&
                (Integer.signum(diff) == 0 || Integer.signum(diff) == Integer.signum(this.step));
    }

    @Override
    public String toString() {
        // For example, step 2, offset -1, counted from the end, renders as nth-last-child(2n-1).
        String position = this.fromStart ? "" : "last-";

        if (ofType) {
            return String.format(
                    "nth-%schild(%dn%+d of type <%s>)",
                    position, this.step, this.offset, this.typeName
            );
        } else {
            return String.format(
                    "nth-%schild(%dn%+d)",
                    position, this.step, this.offset
            );
        }
    }
}
