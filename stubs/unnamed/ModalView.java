// Stand-in for React Native's modal host view (flattened name): its close-request listener.
package unnamed;

public class ModalView {
    /** The view's tag. */
    public int id;
    public RequestCloseListener onRequestClose;
}
