// Stand-in for protobuf-lite's ExtendableMessageOrBuilder (flattened): a message or builder with extensions.
package unnamed;

public interface ExtendableOrBuilder {
}
