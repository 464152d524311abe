// Stand-in for Play services' OnSuccessListener (flattened).
package unnamed;

public interface wl4 {
    void onSuccess(Object result);
}
