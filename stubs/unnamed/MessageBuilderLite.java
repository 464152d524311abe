// Stand-in for protobuf-lite's GeneratedMessageLite.Builder (flattened): the base of generated builders.
package unnamed;

public abstract class MessageBuilderLite {
}
