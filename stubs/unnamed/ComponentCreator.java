// Stand-in for Firebase components' ComponentFactory (firebase-components, flattened): makes a component's instance from its container.
package unnamed;

public interface ComponentCreator {
    Object create(DependencyContainer container);
}
