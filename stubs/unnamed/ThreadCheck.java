// Stand-in for hot-updater (React Native library) internals: ThreadCheck.
package unnamed;

public class ThreadCheck implements Factory {
    @Override
    public Object invoke() {
        return null;
    }
}
