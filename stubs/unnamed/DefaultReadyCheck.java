// Stand-in for hot-updater (React Native library) internals: DefaultReadyCheck (the ready check that always passes).
package unnamed;

public final class DefaultReadyCheck implements Factory {
    public static final DefaultReadyCheck INSTANCE = new DefaultReadyCheck();

    @Override
    public Object invoke() {
        return Boolean.TRUE;
    }
}
