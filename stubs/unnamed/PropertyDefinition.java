// Stands in for a serialization property definition: the accessor that sets the property on an object.
package unnamed;

public final class PropertyDefinition {
    public final Accessor accessor;
    public final Object property;
    /** The property's name, annotations and type, for record conversion. */
    public String name;
    public AnnotationSpec[] annotations = new AnnotationSpec[0];
    public Object type;

    public Visibility visibility;

    public PropertyDefinition(Accessor accessor, Object property) {
        this.accessor = accessor;
        this.property = property;
    }

    /** A record property: set and read through [accessor] at [index]. */
    public PropertyDefinition(String name, Visibility visibility, AnnotationSpec[] annotations, Object type, int index, PropertyAccessor accessor) {
        this((target, property, value) -> accessor.__pika$PropertySet(target, (Integer) property, value), index);
        this.name = name;
        this.visibility = visibility;
        this.annotations = annotations;
        this.type = type;
    }

    /** Sets property to value on target. */
    public interface Accessor {
        void __pika$PropertySet(Object target, Object property, Object value);
    }
}
