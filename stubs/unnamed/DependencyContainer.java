// Stand-in for Firebase components' ComponentContainer (firebase-components internals, flattened): dependencies by key or class.
package unnamed;

import java.util.Set;

/**
 * Every lookup here gives null or an empty set, whereas Firebase's container returns the
 * components registered with it.
 */
public interface DependencyContainer {
    default DependencyProvider getProviderSet(DependencyKey key) {
        return null;
    }

    default Object getOptionalDependency(DependencyKey key) {
        return null;
    }

    default Object getDependency(Class type) {
        return null;
    }

    default Object get(Class type) {
        return getDependency(type);
    }

    default Set getDependencySet(DependencyKey key) {
        return java.util.Collections.emptySet();
    }

    default DependencyProvider getProviderOf(DependencyKey key) {
        return null;
    }

    default DependencyProvider getProvider(Class type) {
        return getProviderOf(DependencyKey.of(type));
    }
}
