// Stand-in for an outside library's reference resolver (flattened): turns a reference into its value.
package unnamed;

public interface ReferenceResolver {
    Object resolve(Reference reference);
}
