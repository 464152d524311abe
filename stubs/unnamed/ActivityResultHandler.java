// Stand-in for AndroidX activity's ActivityResultCallback (flattened).
package unnamed;

public interface ActivityResultHandler {
    void onActivityResult(Object result);
}
