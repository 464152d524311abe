// Stand-in for a Dagger-generated factory (javax.inject) that provides nothing
package unnamed;

public final class EmptyFactory implements Lookupable {
  public static final EmptyFactory INSTANCE = new EmptyFactory();

  @Override
  public Object get() {
    return null;
  }
}
