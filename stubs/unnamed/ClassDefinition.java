// Stand-in for library internals behind WidgetServerStore's other roles: ClassDefinition.
package unnamed;

public interface ClassDefinition {
}
