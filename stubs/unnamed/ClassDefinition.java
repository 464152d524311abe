// Stand-in for library internals behind WidgetServerStore's other roles and for the introspection data of Expo records: ClassDefinition.
package unnamed;

public class ClassDefinition {
    /** The properties of the class, in declaration order. */
    public PropertyDefinition[] properties = new PropertyDefinition[0];
    /** The record class, its annotations and the helpers given with its properties. */
    public Class type;
    public AnnotationSpec[] annotations = new AnnotationSpec[0];
    public Object[] helpers = new Object[0];

    public ClassDefinition() {}

    public ClassDefinition(Class type, AnnotationSpec[] annotations, PropertyDefinition[] properties, Object[] helpers) {
        this.type = type;
        this.annotations = annotations;
        this.properties = properties;
        this.helpers = helpers;
    }
}
