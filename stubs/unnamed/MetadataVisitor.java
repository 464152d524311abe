// Stand-in for kotlinx-metadata's annotation/metadata visitor (as one interface)
package unnamed;

public interface MetadataVisitor {
  MetadataVisitor visitAnnotation(KAnnotation annotation, KName name);
  AnnotationVisitor createVisitor(KName name);
  void visitEnd(KName name, KAnnotation annotation, KName other);
  void onIgnored(KName name, KAnnotationValue value);
  void setMetadataValue(KName name, Object value);
}
