// Stand-in for OkHttp's Call (flattened).
package unnamed;

public interface kp0 {
}
