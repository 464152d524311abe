// Stand-in for Play services binder internals (play-services-base/basement, their release-build shapes): the call options parcelled after a remote request
package unnamed;

public class CallOptions extends RemoteRequest {}
