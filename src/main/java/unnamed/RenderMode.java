/*
 * Two render modes, WHEN_DIRTY and CONTINUOUS, with ordinals 0 and 1.
 */
package unnamed;

public enum RenderMode {
    WHEN_DIRTY,
    CONTINUOUS
}
