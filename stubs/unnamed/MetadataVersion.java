// Stand-in for kotlin-reflect's metadata version (flattened name): compared and hashed by its callers.
package unnamed;

public interface MetadataVersion {
}
