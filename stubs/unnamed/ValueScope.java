// Stand-in for an outside library's checked-value internals (flattened): the scope a checked value reports in.
package unnamed;

public interface ValueScope {
}
