// Stand-in for kotlin-reflect's type internals: TypeRef.
package unnamed;

public interface TypeRef {
    default TypeConstructorRef getConstructor() { return null; }
    default Object unwrap() { return null; }
    default Iterable getAnnotations() { return java.util.Collections.emptyList(); }
}
