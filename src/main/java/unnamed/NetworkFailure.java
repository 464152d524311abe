/*
 * A failure response that carries only a message. Two failures are equal exactly when their
 * messages are equal, the hash is the message's hash, and toString shows the message.
 */
package unnamed;

public final class NetworkFailure extends NetworkResponse {
    public final String message;

    public NetworkFailure(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NetworkFailure)) {
                return false;
            } else {
                NetworkFailure that = (NetworkFailure) other;
                // message is dereferenced here and in hashCode, so both need it to be non-null.
                if (!this.message.equals(that.message)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("NetworkFailure(message=", this.message, ")");
    }
}
