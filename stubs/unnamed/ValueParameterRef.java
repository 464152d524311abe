// Stand-in for kotlin-reflect's Java type-enhancement internals: ValueParameterRef.
package unnamed;

public class ValueParameterRef implements Annotated, DescriptorRef {
    public int index;
    public Object varargElementType;
    public AnnotationsRef getAnnotations() { return null; }
    public TypeRef getType() { return null; }
}
