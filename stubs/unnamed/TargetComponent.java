// Stand-in for the CameraX use-case class a target config names
package unnamed;

public final class TargetComponent {}
