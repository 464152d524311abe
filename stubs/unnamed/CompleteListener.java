// Stand-in for Play services' OnCompleteListener (com.google.android.gms.tasks, flattened).
package unnamed;

public interface CompleteListener {
    void onComplete(GmsTask task);
}
