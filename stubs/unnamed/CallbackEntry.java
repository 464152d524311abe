// Stand-in for a library callback registration entry (CameraX internals): removed from its list by identity
package unnamed;

public class CallbackEntry {}
