/*
 * Immutable value wrapping one layout id. Equality and hash depend only on that id, and toString
 * renders, for example, ContainerInfo(layoutId=5).
 */
package unnamed;

public final class ContainerInfo {
    public final int layoutId;

    public ContainerInfo(int i) {
        this.layoutId = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Null or any other type is unequal.
            if (other instanceof ContainerInfo) {
                ContainerInfo that = (ContainerInfo) other;
                if (this.layoutId == that.layoutId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.layoutId);
    }

    @Override
    public final String toString() {
        return Strings.appendAndClose(new StringBuilder("ContainerInfo(layoutId="), this.layoutId, ')');
    }
}
