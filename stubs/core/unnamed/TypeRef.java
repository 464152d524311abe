// Stand-in for kotlin-reflect's type internals: TypeRef.
package unnamed;

public interface TypeRef {
    default Object getConstructor() { return null; }
    default Object unwrap() { return null; }
}
