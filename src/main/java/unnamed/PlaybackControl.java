/*
 * The contract for something that can be started, stopped, asked whether it is active, labeled and
 * released.
 */
package unnamed;

public interface PlaybackControl {
    void start();
    void stop();
    boolean isActive();
    void release();
    void setLabel(String label);
}
