// Stand-in for an outside library's show/hide listener (flattened): the two callbacks DelegatingListener implements.
package unnamed;

public interface VisibilityListener {
    void onHide();

    void onShow();
}
