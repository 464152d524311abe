/*
 * An immutable snapshot of four network flags: connected, validated, metered and not roaming.
 * Equality requires all four flags to match, the hash is combined from all four, and toString
 * lists each one.
 */
package unnamed;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean z, boolean z2, boolean z3, boolean z4) {
        this.isConnected = z;
        this.isValidated = z2;
        this.isMetered = z3;
        this.isNotRoaming = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof NetworkState)) {
            return false;
        }

        NetworkState state = (NetworkState)obj;
        // Compares the flags in declaration order and returns false at the first one that differs.
        if (this.isConnected != state.isConnected) {
            return false;
        }
        if (this.isValidated != state.isValidated) {
            return false;
        }
        if (this.isMetered != state.isMetered) {
            return false;
        }
        if (this.isNotRoaming != state.isNotRoaming) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from isConnected's hash times 31, mixes in isValidated and then isMetered with 31
        // through ClassBinder.mixBoolean, and finally adds isNotRoaming's hash without multiplying
        // it. Boolean.hashCode gives 1231 for true and 1237 for false.
        int result = ClassBinder.mixBoolean(ClassBinder.mixBoolean(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered);
        return Boolean.hashCode(this.isNotRoaming) + result;
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ")";
    }
}
