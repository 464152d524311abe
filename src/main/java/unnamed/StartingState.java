/*
 * Migration state that carries a promotion result; two states are equal only when they hold the
 * very same promotion object.
 */
package unnamed;

public final class StartingState implements MigrationState {

    public final SuspendResultImpl promotion;

    public StartingState(SuspendResultImpl suspendResultImpl) {
        this.promotion = suspendResultImpl;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof StartingState) && this.promotion == ((StartingState) obj).promotion);
    }

    @Override
    public final int hashCode() {
        // Hash is the promotion's own hash, and a null promotion throws here.
        return this.promotion.hashCode();
    }

    @Override
    public final String toString() {
        return "Starting(promotion=" + this.promotion + ")";
    }
}
