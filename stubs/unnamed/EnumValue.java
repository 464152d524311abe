// Stand-in for the protobuf-lite enum verifier of ProtoMessage's entry types (flattened): the schema names only the
// class.
package unnamed;

public final class EnumValue {
}
