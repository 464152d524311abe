// Stand-in for a protobuf-lite generated enum used as a map key (flattened name).
package unnamed;

public class FieldKey {
}
