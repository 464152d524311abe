// Stand-in for Firebase components' Provider (flattened): yields its value.
package unnamed;

public interface DependencyProvider {
    Object get();
}
