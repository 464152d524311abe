// Stand-in for the protobuf-lite generated message class of ProtoMessage's entries (flattened): the schema names only the class.
package unnamed;

public final class SubMessage {
}
