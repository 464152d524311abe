// Stand-in for kotlinx-metadata's element base (flattened name): its flags word.
package unnamed;

public class MetadataElement {
    public int flags;
}
