/*
 * A single-method contract for objects that can be told to refresh. The method takes no arguments
 * and returns nothing.
 */
package unnamed;

public interface Refreshable {

    void refresh();
}
