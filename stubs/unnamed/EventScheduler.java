// Stand-in for hot-updater (React Native library) internals: EventScheduler.
package unnamed;

public interface EventScheduler {
    RandomSourceCompanion Companion = null;
}
