// Stand-in for kotlin-reflect's Java type-enhancement internals: DescriptorErrorReporter.
package unnamed;

public interface DescriptorErrorReporter {
}
