// Stand-in for protobuf-lite's message type (flattened): a message as SchemaOps compares, sizes and hashes it.
package unnamed;

public interface ContentNode {
}
