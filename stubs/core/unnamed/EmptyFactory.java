// Stand-in for a Dagger-generated factory (javax.inject) that provides nothing
package unnamed;

import javax.inject.Provider;

public final class EmptyFactory implements Provider<Object> {
  public static final EmptyFactory INSTANCE = new EmptyFactory();

  @Override
  public Object get() {
    return null;
  }
}
