// Stand-in for hot-updater (React Native library) internals: LazyHolder.
package unnamed;

public interface LazyHolder {
    default Object getValue() { return null; }
}
