// Stand-in for Play services binder internals (play-services-base/basement, their release-build shapes): an API client (its identifier)
package unnamed;

public class RemoteApiClient {
  public String identifier;
}
