// Stand-in for hot-updater (React Native library) internals: DefaultSchedulers.
package unnamed;

public enum DefaultSchedulers implements EventScheduler {
    MAIN;
}
