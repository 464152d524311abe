// Stand-in for Compose UI's FocusDirection value class (ui internals, flattened): the direction index.
package unnamed;

public class FocusDirectionValue {
    public final int value;

    public FocusDirectionValue(int value) {
        this.value = value;
    }
}
