// Stand-in for Play services' OnCompleteListener (flattened obfuscated name).
package unnamed;

public interface dj6 {
    void onComplete(db9 task);
}
