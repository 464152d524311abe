// Stand-in for the Compose-compiler restart lambda of the text node, a Glance component (compiled Compose, flattened).
package unnamed;

public final class TextRestartLambda extends RestartLambda {
    public TextRestartLambda(Object... args) {
        super(args);
    }
}
