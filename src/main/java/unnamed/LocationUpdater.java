/*
 * Starts and stops location updates through a LocationClient, keeping at most one UpdateListener
 * registered. start validates the settings, builds a LocationRequest, records the listener and the
 * active flag, then requests updates on the main looper; stop unregisters that listener and clears
 * both fields. start, stop and hasListener lock this object, while isActive reads the volatile
 * flag without the lock.
 */
package unnamed;

import android.os.Looper;
import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;

public final class LocationUpdater implements LocationSource {
    public final LocationClient client;
    public volatile UpdateListener listener;
    public volatile boolean active;

    public LocationUpdater(LocationClient client) {
        this.client = client;
    }

    @Override
    public final synchronized boolean hasListener() {
        return this.listener != null;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final synchronized boolean start(UpdateSettings input, LocationFunction function) {
        // Throws NullPointerException for null settings before any existing listener is stopped.
        input.getClass();

        // Removing the previous listener first means a second start cannot leave two registrations
        // live.
        stop();

        int priority = PriorityMapper.map(input.priority);
        long updateIntervalMillis = TimeConstants.toMillis(input.interval);
        Checks.require("intervalMillis must be greater than or equal to 0", updateIntervalMillis >= 0L);

        NodeListPool.checkPriority(priority);

        long maxUpdateDelayMillis = TimeConstants.toMillis(input.maxUpdateDelay);
        Checks.require("maxUpdateDelayMillis must be greater than or equal to 0", maxUpdateDelayMillis >= 0L);

        // The update interval is passed in three argument positions, and the max delay is raised
        // to at least the interval, so an interval of 5000 ms with a max delay of 0 gives 5000.
        LocationRequest locationRequest = new LocationRequest(
            priority,
            updateIntervalMillis,
            updateIntervalMillis,
            Math.max(maxUpdateDelayMillis, updateIntervalMillis),
            Long.MAX_VALUE,
            Long.MAX_VALUE,
            Integer.MAX_VALUE,
            0.0F,
            true,
            updateIntervalMillis,
            0,
            0,
            null,
            false,
            new WorkSource(null),
            null
        );

        // The listener and active flag are set before the request completes, so isActive is
        // already true while registration is pending; EncoderTask is attached to the request's
        // result with the same listener and function.
        UpdateListener locationListener = new UpdateListener(this, function);
        this.listener = locationListener;
        this.active = true;
        this.client.requestUpdates(locationRequest, locationListener, Looper.getMainLooper())
                .whenDone(new EncoderTask(this, locationListener, function, 4));

        // Returns true on every path that does not throw.
        return true;
    }

    @Override
    public final synchronized void stop() {
        UpdateListener l = this.listener;

        if (l != null) {
            // The removal key is built from the stored listener and the simple name of
            // UpdateCallback; failures go to a shared listener on the immediate executor.
            this.client.removeListener(ListenerKeys.create(l, UpdateCallback.class.getSimpleName()), 2418)
                    .addFailureListener(TaskExecutors.IMMEDIATE, Listeners.ON_FAILURE);
        }

        // Cleared even when removal is still pending or later fails.
        this.listener = null;
        this.active = false;
    }
}
