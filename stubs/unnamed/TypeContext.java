// Stand-in for kotlin-reflect's type resolution context (flattened name): the simple type of a declaration.
package unnamed;

public interface TypeContext {
    /** The simple type that attributes describe. */
    SimpleType asSimple(TypeAttributes attributes);

    /** The simple type that wraps a projected type. */
    SimpleType wrap(TypeInfo type);
}
