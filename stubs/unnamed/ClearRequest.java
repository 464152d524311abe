// Stand-in for expo-modules-core internals: ClearRequest.
package unnamed;

public interface ClearRequest {
}
