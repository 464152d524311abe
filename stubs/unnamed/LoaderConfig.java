// Stand-in for an image loader's configuration (flattened name).
package unnamed;

public class LoaderConfig {
}
