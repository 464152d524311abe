// Stand-in for the content lambda of a widget button (app widget renderer internals, flattened).
package unnamed;

public class ButtonContent {
    public final Object model;
    public final int kind;

    public ButtonContent(Object model, int kind, byte unused) {
        this.model = model;
        this.kind = kind;
    }
}
