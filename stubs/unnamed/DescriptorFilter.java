// Stand-in for kotlin-reflect's descriptor kind filter (flattened name): a mask of accepted kinds and the
// exclusions it carries.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DescriptorFilter {
    public static final int CLASSES = 1;
    public static final int FUNCTIONS = 2;
    public static final int PROPERTIES = 4;
    public static final int CONSTRUCTOR_KIND = 8;
    public static final int VALUE_PARAMETER_KIND = 16;

    public static final DescriptorFilter ALL = new DescriptorFilter(CLASSES | FUNCTIONS | PROPERTIES, Collections.emptyList());
    public static final DescriptorFilter CONSTRUCTORS = new DescriptorFilter(CONSTRUCTOR_KIND, Collections.emptyList());
    public static final DescriptorFilter VALUE_PARAMETERS = new DescriptorFilter(VALUE_PARAMETER_KIND, Collections.emptyList());
    /** Functions and properties that are synthesized rather than declared. */
    public static final DescriptorFilter SYNTHETIC = new DescriptorFilter(FUNCTIONS | PROPERTIES, Collections.emptyList());

    public final int mask;
    public final List<Exclusions> excluded;

    public DescriptorFilter(int mask, List<Exclusions> excluded) {
        this.mask = mask;
        this.excluded = excluded;
    }

    /** Whether any of the kinds in [kinds] is accepted. */
    public boolean accepts(int kinds) {
        return (mask & kinds) != 0;
    }
}
