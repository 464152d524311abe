// Stand-in for kotlin-stdlib's KTypeProjection companion (flattened name): read before a projection is built.
package unnamed;

public final class TypeProjectionCompanion {
    public static final TypeProjectionCompanion INSTANCE = new TypeProjectionCompanion();

    private TypeProjectionCompanion() {}
}
