// Stand-in for maplibre android location engine types (LocationEngineCallback and friends, unnamed copies): the callback of a location request
package unnamed;

public interface LocationEngineCallback {
  void onSuccess(LocationEngineResult result);
  void onFailure(Exception exception);
}
