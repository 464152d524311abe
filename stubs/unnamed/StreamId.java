// Stand-in for CameraX pipe's StreamId value class (flattened): equal when the ids are equal.
package unnamed;

public final class StreamId {
    public final String value;

    public StreamId(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StreamId && java.util.Objects.equals(value, ((StreamId) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }
}
