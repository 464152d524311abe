// Stand-in for kotlin-reflect's header reader of a class's kotlin.Metadata annotation (flattened name): the values read so far.
package unnamed;

public final class MetadataHeader {
    /** The class kind (k). */
    public Category category = Category.UNKNOWN;
    /** The metadata version (mv). */
    public int[] values;
    /** The extra string (xs). */
    public String label;
    /** The extra flags (xi). */
    public Integer index;
}
