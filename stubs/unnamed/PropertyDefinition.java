// Stands in for a serialization property definition: the accessor that sets the property on an object.
package unnamed;

public final class PropertyDefinition {
    public final Accessor accessor;
    public final Object property;
    /** The property's name, annotations and type, for record conversion. */
    public String name;
    public AnnotationSpec[] annotations = new AnnotationSpec[0];
    public Object type;

    public PropertyDefinition(Accessor accessor, Object property) {
        this.accessor = accessor;
        this.property = property;
    }

    /** Sets property to value on target. */
    public interface Accessor {
        void __pika$PropertySet(Object target, Object property, Object value);
    }
}
