// Stand-in for a preferences-backed store proxy (react-native-mmkv/async storage internals)
package unnamed;

public class StoreProxy {
  public final Object store;

  public StoreProxy(Object store) {
    this.store = store;
  }
}
