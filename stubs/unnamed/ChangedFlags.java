// Stand-in for React Native / expo-modules-core internals: ChangedFlags.
package unnamed;

public class ChangedFlags {
    /** Compose's updateChangedFlags: the changed-argument flags a restarted composable passes on; kept as given here. */
    public static int update(int flags) { return flags; }
}
