// Stand-in for CameraX camera-pipe's CameraId (flattened name): the camera's id, compared and hashed by it.
package unnamed;

public class CameraIdentifier {
    public final String value;

    public CameraIdentifier(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraIdentifier && value.equals(((CameraIdentifier) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
