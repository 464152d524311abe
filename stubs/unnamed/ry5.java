// Stand-in for AppCompat internals (flattened): MenuItemImpl.
package unnamed;

public class ry5 {
}
