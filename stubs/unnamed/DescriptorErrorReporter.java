// Stand-in for kotlin-reflect's Java type-enhancement internals: DescriptorErrorReporter.
package unnamed;

public interface DescriptorErrorReporter {
    void onBind(ClassDescriptor annotationClass, java.util.ArrayList arrayList);

    void reportCannotInferVisibility(CallableDescriptor descriptor);
}
