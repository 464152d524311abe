// Stand-in for library internals behind WidgetServerStore's other roles: ClassDefinition.
package unnamed;

public class ClassDefinition {
    /** The properties of the class, in declaration order. */
    public PropertyDefinition[] properties = new PropertyDefinition[0];
}
