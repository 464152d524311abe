// Stand-in for a Dagger-generated factory (javax.inject) over four dependencies
package unnamed;

import javax.inject.Provider;

public final class ProviderSet {
  public final Provider base;
  public final Provider bridge;
  public final Object query;
  public final Provider fallback;

  public ProviderSet(Provider base, Provider bridge, Object query, Provider fallback) {
    this.base = base;
    this.bridge = bridge;
    this.query = query;
    this.fallback = fallback;
  }
}
