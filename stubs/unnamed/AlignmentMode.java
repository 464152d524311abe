// Stand-in for a text layout library's alignment-mode enum (flattened name): three modes, matched by ordinal
package unnamed;

public enum AlignmentMode {
    START,
    CENTER,
    END
}
