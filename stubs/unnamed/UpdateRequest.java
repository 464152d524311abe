// Stand-in for Play services binder internals (play-services-base/basement, their release-build shapes): a location update request sent over a binder
package unnamed;

public class UpdateRequest extends RemoteRequest {}
