// Stand-in for kotlinx-metadata's array/annotation argument visitor
package unnamed;

public interface AnnotationVisitor {}
