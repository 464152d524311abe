// Stand-in for a library change listener: the module it reports changes to, and whether it is running
package unnamed;

public class ChangeListener {
    public Object module;
    public boolean running;

    public void setRunning(boolean running) {
        this.running = running;
    }
}
