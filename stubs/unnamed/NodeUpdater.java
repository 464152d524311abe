// Stand-in for expo-calendar internals: NodeUpdater.
package unnamed;

public interface NodeUpdater {
    /** Compose's Updater.set: while inserting, or when [value] changed, the node takes the new value. */
    static void set(UiComposer composer, Object value, Object block) {
        if (composer.inserting || composer.changed(value)) {
            composer.updateRememberedValue(value);
        }
    }
}
