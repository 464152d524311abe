// Stand-in for a kotlin-reflect default instance (flattened name) that the descriptor lookup checks for null.
package unnamed;

public final class ObserverHolder {
    public static final ObserverHolder DEFAULT = new ObserverHolder();

    private ObserverHolder() {}
}
