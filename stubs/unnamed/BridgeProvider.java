// Stand-in for a Dagger-generated factory (javax.inject): combines a holder and a provider
package unnamed;

import javax.inject.Provider;

public final class BridgeProvider implements Lookupable {
  public final Object holder;
  public final Provider delegate;
  public final boolean flag;

  public BridgeProvider(Object holder, Provider delegate, boolean flag) {
    this.holder = holder;
    this.delegate = delegate;
    this.flag = flag;
  }

  @Override
  public Object get() {
    return delegate.get();
  }
}
