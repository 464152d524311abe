/*
 * Two states, detached and attached, for an attachable object.
 */
package unnamed;

public enum AttachState {
    DETACHED,
    ATTACHED,
}
