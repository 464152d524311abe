// Stand-in for kotlin-reflect's Annotations (flattened name): the annotations of a type.
package unnamed;

public interface FilterContext {
}
