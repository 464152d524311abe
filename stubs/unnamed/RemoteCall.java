// Stand-in for Play services' RemoteCall (com.google.android.gms.common.api.internal, flattened): a call run against a connected client.
package unnamed;

public interface RemoteCall {
    void accept(Object client, Object source);
}
