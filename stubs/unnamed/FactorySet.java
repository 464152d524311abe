// Stand-in for a Dagger-generated factory (javax.inject) over seven dependencies
package unnamed;

import javax.inject.Provider;

/**
 * Unlike a Dagger-generated factory, this only holds the providers and has no get().
 */
public final class FactorySet {
  public final Provider context;
  public final Provider tagged;
  public final Provider bridge;
  public final Object query;
  public final Provider base;
  public final Provider second;
  public final Provider third;

  public FactorySet(Provider context, Provider tagged, Provider bridge, Object query, Provider base, Provider second, Provider third) {
    this.context = context;
    this.tagged = tagged;
    this.bridge = bridge;
    this.query = query;
    this.base = base;
    this.second = second;
    this.third = third;
  }
}
