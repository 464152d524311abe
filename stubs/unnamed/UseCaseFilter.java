// Stand-in for expo-modules-core internals: UseCaseFilter.
package unnamed;

public interface UseCaseFilter {
    boolean accepts(UseCaseHolder useCase);
}
