// Stand-in for androidx.window's extension interface compat (flattened name): the source of window layouts.
package unnamed;

public interface WindowLayoutSource {
}
