// Stand-in for protobuf-lite's Writer (flattened): the field writer SchemaOps writes a message to.
package unnamed;

public interface OutputWriter {
}
