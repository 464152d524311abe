// Stand-in for a processing stage of a source-to-sink pipeline (flattened).
package unnamed;

public class Stage {
}
