// Stand-in for a kotlinx-metadata visitor that collects string array values (kind 0: data, 1: strings)
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StringListVisitor implements AnnotationVisitor {
  public final Object owner;
  public final int kind;
  public final List<String> values = new ArrayList<>();

  public StringListVisitor(Object owner, int kind) {
    this.owner = owner;
    this.kind = kind;
  }
}
