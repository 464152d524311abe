// Stand-in for library internals (a lookup role of NativeCrashStore): Lookupable.
package unnamed;

public interface Lookupable extends javax.inject.Provider {
    Object get();
}
