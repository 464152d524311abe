// Stand-in for a library's toggle settings (flattened name): whether changes are reported, and the interval.
package unnamed;

public final class ToggleConfig {
    public boolean enabled;
    public long interval;
}
