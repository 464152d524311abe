// Stand-in for a Dagger-generated map builder (javax.inject): the providers of each destination
package unnamed;

import javax.inject.Provider;

public final class ComponentBuilder {
  public final int kind;
  public Provider base;
  public Provider tagged;
  public Object query;
  public Provider bridge;
  public Provider fallback;

  public ComponentBuilder(int kind) {
    this.kind = kind;
  }
}
