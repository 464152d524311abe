// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver (as an interface)
package unnamed;

public interface FutureResolver {
  default Object setResult(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) { return null; }
}
