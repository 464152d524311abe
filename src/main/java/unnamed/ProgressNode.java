/*
 * Wraps a ProgressModel as an element node, passing equality and hashing on to the model, so two
 * nodes with equal models count as equal.
 */
package unnamed;

/** An element node; its model holds the type, id, child and props. */
public final class ProgressNode extends DynamicNodeDto {
    public final ProgressModel model;

    public ProgressNode(ProgressModel model) {
        // Throws NullPointerException for a null model, so the methods below can use the model
        // without checking it.
        model.getClass();
        this.model = model;
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProgressNode && this.model.equals(((ProgressNode) obj).model));
    }

    @Override
    public final String toString() {
        return "Element(model=" + this.model + ")";
    }
}
