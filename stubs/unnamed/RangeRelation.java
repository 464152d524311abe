// Stand-in for a rich-text editor library's placement of a range against an edited span (flattened name).
package unnamed;

public enum RangeRelation {
    BEFORE_EDIT,
    AFTER_EDIT,
    FULLY_DELETED,
    DELETED_INSIDE,
    CLIPPED_END,
    CLIPPED_START
}
