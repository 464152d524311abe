// Stand-in for a Dagger-generated factory (javax.inject): a dependency under a kind, with a second one
package unnamed;

import javax.inject.Provider;

public final class TaggedHolder implements Lookupable {
  public final Provider source;
  public final int kind;
  public final Object extra;

  public TaggedHolder(Provider source, int kind, Object extra) {
    this.source = source;
    this.kind = kind;
    this.extra = extra;
  }

  @Override
  public Object get() {
    return source.get();
  }
}
