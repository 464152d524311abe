// Stand-in for kotlin-reflect descriptor internals: a callable (function, constructor, accessor) with value and type parameters
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class CallableDecl extends Declaration {
  public Visibility visibility = Visibility.PUBLIC;
  public final List valueParameters = new ArrayList();
  public final List typeParameters = new ArrayList();
  public boolean stableParameterNames = true;

  public Visibility getVisibility() { return visibility; }
  public List getValueParameters() { return valueParameters; }
  public List getTypeParameters() { return typeParameters; }
  public boolean hasStableParameterNames() { return stableParameterNames; }
}
