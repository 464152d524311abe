// Stand-in for Compose UI's node configuration (flattened): the value a ConfigFragment node holds.
package unnamed;

public class FragmentConfig {
}
