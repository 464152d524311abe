/*
 * Maps a ProjectedType to its projection. A star projection becomes an out-variance ProjectionType
 * over the projected type, and input that is not a ProjectedType gives null.
 */
package unnamed;

public final class ProjectionTypeMapper extends ResultConverter {
    @Override
    public final FilterResult convertRequest(TypeInterface filterIn) {
        ProjectedType type = filterIn instanceof ProjectedType ? (ProjectedType)filterIn : null;
        if (type == null) {
            return null;
        } else {
            return type.getProjection().isStarProjection() ? (new ProjectionType(type.getProjection().getType(), FilterOptions.OUT_VARIANCE)) : type.getProjection();
        }
    }
}
