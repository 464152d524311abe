// Stand-in for CameraX pipe's CameraError value (flattened): a camera error by its code.
package unnamed;

public final class CameraErrorCode {
    public final int code;

    public CameraErrorCode(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraErrorCode && ((CameraErrorCode) other).code == code;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(code);
    }

    @Override
    public String toString() {
        return "CameraError(" + code + ")";
    }
}
