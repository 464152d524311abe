/*
 * Three over-scroll settings; declaration order fixes the ordinals Auto 0, Always 1, Never 2.
 */
package unnamed;

public enum OverScrollMode {
    Auto,
    Always,
    Never;

    OverScrollMode() {
    }
}
