// Stands in for expo-modules-core's converter return-type query (Expo modules are not served).
package unnamed;

/** The kind of value a converter produces; implementations narrow the type. */
public interface ReturnTypeProvider {
    Object getReturnType();
}
