/*
 * Wraps a single AnnotationSpec in an immutable holder.
 */
package unnamed;

public final class DescriptorHolder2 {
   public final AnnotationSpec descriptor;

   public DescriptorHolder2(AnnotationSpec descriptor) {
      this.descriptor = descriptor;
   }
}
