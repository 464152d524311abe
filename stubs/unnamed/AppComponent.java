// Stand-in for a Dagger-generated component (javax.inject providers): the providers it holds
package unnamed;

import javax.inject.Provider;

public final class AppComponent {
  public Provider base;
  public Provider contextHolder;
  public Provider tagged;
  public Object lazyHolder;
  public Provider copyOwner;
  public Provider bridge;
  public Provider query;
}
