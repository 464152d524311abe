// Stand-in for an outside library's value container base (flattened): keeps the value its subclasses pass up.
package unnamed;

public abstract class ObjectContainer {
    public final Object value;

    public ObjectContainer(Object value) {
        this.value = value;
    }
}
