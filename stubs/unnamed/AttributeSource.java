// Stand-in for expo-modules-core internals: AttributeSource.
package unnamed;

public interface AttributeSource {
    java.util.Map attributes(SourceInfo sourceInfo);
}
