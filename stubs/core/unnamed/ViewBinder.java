// Stand-in for a two-argument binder function
package unnamed;

public interface ViewBinder {
  Object invokeBiFunction(ChainStep step, Object value);
}
