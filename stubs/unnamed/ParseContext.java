// Stand-in for protobuf-lite's array-decoder registers (flattened): the parse state SchemaOps merges bytes with.
package unnamed;

public interface ParseContext {
}
