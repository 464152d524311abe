// Stand-in for expo-modules-core's annotation descriptor (flattened): only held by DescriptorHolder2.
package unnamed;

public class AnnotationSpec {
}
