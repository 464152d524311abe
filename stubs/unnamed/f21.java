// Stand-in for AppCompat internals (flattened): the delayed submenu switch of a cascading menu hover.
package unnamed;

public final class f21 implements Runnable {
    public final Object owner;
    public final g21 next;
    public final ry5 item;
    public final oy5 menu;

    public f21(Object owner, g21 next, ry5 item, oy5 menu) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
    }
}
