// Stand-in for the hot-updater library's release id (com.hotupdater, not served).
package unnamed;

public class ReleaseId {
    public final String value;

    public ReleaseId(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReleaseId && java.util.Objects.equals(value, ((ReleaseId) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
