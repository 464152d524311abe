package unnamed;

import java.util.Objects;

/**
 * The stored server-update status of one widget: "never", "fresh", "stale" or "disabled", the
 * time of the last successful fetch, the last error kind and the last HTTP status.
 */
public final class ServerStatus {
    public static final ServerStatus DEFAULT = new ServerStatus("never", null, null, null);

    public final String status;
    public final Long fetchedAt;
    public final String error;
    public final Integer httpStatus;

    public ServerStatus(String status, Long fetchedAt, String error, Integer httpStatus) {
        status.getClass();
        this.status = status;
        this.fetchedAt = fetchedAt;
        this.error = error;
        this.httpStatus = httpStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ServerStatus)) return false;
        ServerStatus other = (ServerStatus) obj;
        return this.status.equals(other.status) && Objects.equals(this.fetchedAt, other.fetchedAt)
                && Objects.equals(this.error, other.error) && Objects.equals(this.httpStatus, other.httpStatus);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.status, this.fetchedAt, this.error, this.httpStatus);
    }

    @Override
    public final String toString() {
        return "ServerStatus(status=" + this.status + ", fetchedAt=" + this.fetchedAt + ", error=" + this.error
                + ", httpStatus=" + this.httpStatus + ")";
    }
}
