// Stand-in for Expo's shared introspection helpers (flattened name): the helper entries a record lists.
package unnamed;

public final class AnnotationConstants {
    public static final ConstantSpec[] CONSTANTS = new ConstantSpec[0];

    // The shared type dispatchers of a record: six of kind 24, as ExtraNameRecordDescriptor lists them.
    public static final TypeDispatcher[] DEFAULT_DISPATCHERS = {
        new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24),
        new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24)
    };

    private AnnotationConstants() {}
}
