// Stand-in for CameraX's quality key (flattened name).
package unnamed;

public class QualityKey {
    public final String name;

    public QualityKey(String name) {
        this.name = name;
    }
}
