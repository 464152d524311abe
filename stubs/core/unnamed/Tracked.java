// Stand-in for Play services' task listeners (failure, success)
package unnamed;

public interface Tracked {
  void onFailure(Exception e);
  void onSuccess(Object result);
}
