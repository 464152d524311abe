// Stand-in for AppCompat internals (flattened): CascadingMenuPopup's entry for a showing menu.
package unnamed;

public class g21 {
    public oy5 b;
}
