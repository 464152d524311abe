/*
 * Lifecycle contract for playback: start, stop and release.
 */
package unnamed;

public interface PlaybackController {
    void release();

    void start();

    void stop();
}
