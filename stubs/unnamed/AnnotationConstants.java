// Stand-in for Expo's shared introspection helpers (flattened name): the helper entries a record lists.
package unnamed;

public final class AnnotationConstants {
    public static final ConstantSpec[] CONSTANTS = new ConstantSpec[0];

    private AnnotationConstants() {}
}
