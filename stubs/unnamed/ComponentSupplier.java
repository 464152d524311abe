// Stand-in for a Dagger-generated component supplier interface: hands out its built component
package unnamed;

public interface ComponentSupplier {
  Object get();
}
