// Stand-in for AppCompat internals (flattened): MenuBuilder.
package unnamed;

public class oy5 {
}
