// Stand-in for expo-modules-core's annotation descriptor (flattened): only held by DescriptorHolder2.
package unnamed;

public class AnnotationSpec {
    /** The annotation's class and its arguments by name. */
    public Object annotationClass;
    public Object values = new java.util.HashMap();
}
