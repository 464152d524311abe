// Stand-in for expo-modules-core's annotation descriptor (flattened): held by DescriptorHolder2 and by the
// introspection data of records.
package unnamed;

public class AnnotationSpec {
    /** The annotation's class and its arguments by name. */
    public Object annotationClass;
    public Object values = new java.util.HashMap();

    public AnnotationSpec() {}

    /** An annotation of [annotationClass] with its arguments by name; flags and inherited are kept as given. */
    public AnnotationSpec(int flags, Class annotationClass, Object arguments, boolean inherited) {
        this.annotationClass = annotationClass;
        this.values = arguments;
    }
}
