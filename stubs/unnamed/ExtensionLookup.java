// Stand-in for protobuf-lite's ExtensionRegistryLite (flattened): the extensions known while SchemaOps merges a message.
package unnamed;

public interface ExtensionLookup {
}
