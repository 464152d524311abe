// Stand-in for Play services' ListenerHolder.Notifier (flattened): tells one listener.
package unnamed;

public interface ListenerNotifier {
    void notifyListener(LocationResultListener listener);
}
