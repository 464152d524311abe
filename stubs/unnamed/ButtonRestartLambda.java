// Stand-in for the Compose-compiler restart lambda of the button, a Glance component (compiled Compose, flattened).
package unnamed;

public final class ButtonRestartLambda extends RestartLambda {
    public ButtonRestartLambda(Object... args) {
        super(args);
    }
}
