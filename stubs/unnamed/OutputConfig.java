// Stand-in for CameraX-pipe's output configuration (flattened name); compared, hashed and printed only.
package unnamed;

public class OutputConfig {
}
