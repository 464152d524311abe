package unnamed;

import java.util.Map;

/**
 * One element node of a widget payload: {"t": type, "i": id, "c": child, "p": props}. The
 * renderers read the same four values under several names: type/value, id/label/name/key,
 * child/content, and props/properties/attributes/data.
 */
public final class ProgressModel {
    public final int type;
    public final String id;
    public final DynamicNodeDto child;
    public final Map props;

    public final int value;
    public final String label;
    public final String name;
    public final String key;
    public final DynamicNodeDto content;
    public final Map properties;
    public final Map attributes;
    public final Map data;

    /** The "actions" entry of the props, or null when there is none. */
    public final Object actions;

    /** The "sizes" entry of the props, or null when there is none. */
    public final Object sizes;

    public ProgressModel(int type, String id, DynamicNodeDto child, Map props) {
        this.type = type;
        this.id = id;
        this.child = child;
        this.props = props;
        this.value = type;
        this.label = id;
        this.name = id;
        this.key = id;
        this.content = child;
        this.properties = props;
        this.attributes = props;
        this.data = props;
        this.actions = props != null ? props.get("actions") : null;
        this.sizes = props != null ? props.get("sizes") : null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressModel)) {
            return false;
        }
        ProgressModel that = (ProgressModel) other;
        return type == that.type
                && java.util.Objects.equals(id, that.id)
                && java.util.Objects.equals(child, that.child)
                && java.util.Objects.equals(props, that.props);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(type, id, child, props);
    }

    @Override
    public String toString() {
        return "ProgressModel(type=" + type + ", id=" + id + ", child=" + child + ", props=" + props + ")";
    }
}
