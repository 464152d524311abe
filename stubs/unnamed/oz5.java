// Stand-in for protobuf-lite internals in DataStore (flattened): MessageInfoFactory.
package unnamed;

public interface oz5 {
}
