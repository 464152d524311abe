// Stand-in for kotlin-reflect's descriptor kind exclusions (flattened name).
package unnamed;

public enum Exclusions {
    /** Leaves out every function and property. */
    ALL
}
