// Stand-in for a dependency collector (kotlinx-serialization/reflect internals): the types a type depends on
package unnamed;

public interface ValueResolver {
  Iterable collectDependencies(Object type);
}
