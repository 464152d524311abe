// Stand-in for kotlinx-serialization's serial kinds (flattened name): the enum kind.
package unnamed;

public final class SerialKinds {
    public static final Object ENUM = "ENUM";

    private SerialKinds() {
    }
}
