// Stand-in for a library metadata resolver marker interface
package unnamed;

public interface MetadataResolver {}
