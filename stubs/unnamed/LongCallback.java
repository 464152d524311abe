// Stand-in for an outside library's show/hide target (flattened): the two calls DelegatingListener forwards.
package unnamed;

public interface LongCallback {
    void hide();

    void show();
}
