/*
 * Enum with the two values UPDATE and ROLLBACK and no other state or behaviour.
 */
package unnamed;

public enum UpdateAction {
    UPDATE,
    ROLLBACK;

    UpdateAction() {
    }
}
