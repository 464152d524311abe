// Stand-in for the protobuf-lite generated message class of ProtoMessage2's items (flattened): the schema names only the class.
package unnamed;

public final class ParcelableCustom {
}
