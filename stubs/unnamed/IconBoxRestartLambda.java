// Stand-in for the Compose-compiler restart lambda of the circle or square icon button, a Glance component (compiled Compose, flattened).
package unnamed;

public final class IconBoxRestartLambda extends RestartLambda {
    public IconBoxRestartLambda(Object... args) {
        super(args);
    }
}
