// Stand-in for CameraX camera-pipe internals: builds a camera id from a system id; a blank id is rejected.
package unnamed;

public final class CameraIdFactory {
    private CameraIdFactory() {}

    public static CameraIdentifier create(String id, Object physical, Object extra) {
        if (id == null || id.trim().isEmpty()) {
            throw new IllegalArgumentException("CameraId cannot be blank: " + id);
        }
        return new CameraIdentifier(id);
    }
}
