// Stand-in for protobuf-lite's message-or-builder marker interface (flattened).
package unnamed;

public interface DynamicMethodHandler {
}
