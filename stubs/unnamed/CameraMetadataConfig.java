// Stand-in for CameraX camera-pipe's camera metadata configuration (flattened): a configuration of the given kind.
package unnamed;

public class CameraMetadataConfig {
    public final int kind;

    public CameraMetadataConfig(int kind) {
        this.kind = kind;
    }
}
