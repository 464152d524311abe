// Stand-in for kotlin-reflect's parsed class name (package and class segments, local flag)
package unnamed;

import java.util.List;

public class ClassNameParts {
  public final List packageSegments;
  public final List classSegments;
  public final Boolean isLocal;

  public ClassNameParts(List packageSegments, List classSegments, boolean isLocal) {
    this.packageSegments = packageSegments;
    this.classSegments = classSegments;
    this.isLocal = isLocal;
  }
}
