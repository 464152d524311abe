// Stand-in for kotlin-reflect's descriptor source element (flattened name): where a class came from.
package unnamed;

public interface SourceElement {
}
