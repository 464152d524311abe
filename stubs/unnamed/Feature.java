// Stand-in for Play services' Feature (flattened): a named, versioned module feature.
package unnamed;

public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
