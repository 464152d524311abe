// Stand-in for protobuf-lite's Reader (flattened): the field reader SchemaOps merges a message from.
package unnamed;

public interface InputReader {
}
