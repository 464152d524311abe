/*
 * Declares three constants, CAMERA, SCOPE and THREAD, whose ordinals 0 to 2 follow declaration
 * order.
 */
package unnamed;

public enum ResourceKind {
    CAMERA,
    SCOPE,
    THREAD;
}
