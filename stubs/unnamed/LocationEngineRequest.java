// Stand-in for maplibre android location engine types (LocationEngineCallback and friends, unnamed copies): a location request (interval and displacement)
package unnamed;

public class LocationEngineRequest {
  public long interval = 1000L;
  public float displacement;
}
