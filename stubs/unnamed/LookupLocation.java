// Stand-in for kotlin-reflect's lookup locations (flattened name): where a scope lookup comes from.
package unnamed;

public enum LookupLocation {
    WHEN_GET_ALL_DESCRIPTORS
}
