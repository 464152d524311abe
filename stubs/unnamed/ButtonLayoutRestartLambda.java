// Stand-in for the Compose-compiler restart lambda of the button layout, a Glance component (compiled Compose, flattened).
package unnamed;

public final class ButtonLayoutRestartLambda extends RestartLambda {
    public ButtonLayoutRestartLambda(Object... args) {
        super(args);
    }
}
