// Stand-in for CameraX pipe's CameraState (R8 name tw0): the base of the states a camera passes through.
package unnamed;

public abstract class tw0 {
}
