/*
 * A column node in an emittable tree. It carries a modifier, vertical and horizontal alignments
 * and the children list inherited from EmittableContainer, and supports deep copying and a
 * multi-line debug string.
 */
package unnamed;

import java.util.ArrayList;

public final class EmittableColumn extends EmittableContainer {
    /**
     * Starts with the empty modifier and both alignments set to 0.
     */
    public ComposeModifier modifier = EmptyModifier.INSTANCE;
    public int verticalAlignment = 0;
    public int horizontalAlignment = 0;

    public EmittableColumn() {
        super(0, 3);
    }

    @Override
    public final ComposeModifier getModifier() {
        return this.modifier;
    }

    @Override
    public final void setModifier(ComposeModifier composeModifier) {
        this.modifier = composeModifier;
    }

    @Override
    public final Emittable copy() {
        EmittableColumn copy = new EmittableColumn();
        copy.setModifier(this.modifier);
        copy.verticalAlignment = this.verticalAlignment;
        copy.horizontalAlignment = this.horizontalAlignment;
        ArrayList children = this.children;
        // Each child is copied recursively, so the new column shares no child nodes with this one,
        // only the modifier reference.
        ArrayList copiedChildren = new ArrayList(ArrayHelper.collectionSizeOrDefault(children, 10));
        for (Object obj : (ArrayList) children) {
            copiedChildren.add(((Emittable) obj).copy());
        }
        copy.children.addAll(copiedChildren);
        return copy;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmittableColumn(modifier=");
        sb.append(this.modifier);
        sb.append(", verticalAlignment=");
        sb.append(VerticalAlignment.asString(this.verticalAlignment));
        sb.append(", horizontalAlignment=");
        sb.append(HorizontalAlignment.asString(this.horizontalAlignment));
        // The children appear between the brackets on their own lines, as produced by
        // childrenToString.
        sb.append(", children=[\n");
        sb.append(childrenToString());
        sb.append("\n])");
        return sb.toString();
    }
}
