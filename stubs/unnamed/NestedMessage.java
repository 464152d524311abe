// Stand-in for the protobuf-lite generated message that SettingsMessage holds in its label and value fields
// (flattened): only its default instance is read.
package unnamed;

public final class NestedMessage {
    private static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();

    public static NestedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
