// Stand-in for protobuf-lite's generated-message base (flattened): the message type a builder wraps.
package unnamed;

public abstract class LiteMessage {
}
