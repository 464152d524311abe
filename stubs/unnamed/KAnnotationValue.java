// Stand-in for kotlinx-metadata's annotation argument value
package unnamed;

public class KAnnotationValue {
  public Object value;
}
