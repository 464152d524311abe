// Stand-in for an outside library's output settings (flattened): only held by BaseHolder.
package unnamed;

public class Settings {
}
