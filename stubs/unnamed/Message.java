// Stand-in for kotlin-reflect's protobuf message type (flattened name): a class's metadata message.
package unnamed;

public interface Message {
}
