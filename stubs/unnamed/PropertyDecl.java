// Stand-in for kotlin-reflect descriptor internals: a property descriptor (receivers, mutability)
package unnamed;

public class PropertyDecl extends CallableDecl {
  public Object dispatchReceiver;
  public Object extensionReceiver;
  public boolean isMutable;
}
