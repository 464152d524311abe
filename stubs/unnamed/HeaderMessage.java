// Stand-in for the protobuf-lite generated header message that ProtoMessage holds (flattened): only its default
// instance is read.
package unnamed;

public final class HeaderMessage {
    private static final HeaderMessage DEFAULT_INSTANCE = new HeaderMessage();

    public static HeaderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
