// Stand-in for an outside library's easing curve (flattened): a curve chosen by its kind.
package unnamed;

public class EasingCurve {
    public final int kind;

    public EasingCurve(int kind) {
        this.kind = kind;
    }
}
