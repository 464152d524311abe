// Stand-in for AppCompat's drop-down popup resize task (flattened name): runs the resize step it is given.
package unnamed;

public final class ResizePopupRunnable implements Runnable {
    private final Runnable resize;

    public ResizePopupRunnable(Runnable resize) {
        this.resize = resize;
    }

    @Override
    public void run() {
        resize.run();
    }
}
