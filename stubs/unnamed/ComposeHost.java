// Stand-in for Compose UI's host of a composition (flattened).
package unnamed;

public class ComposeHost {
}
