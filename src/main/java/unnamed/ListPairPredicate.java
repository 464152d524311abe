/*
 * Single-method test over two ArrayLists, usable as a lambda target.
 */
package unnamed;

import java.util.ArrayList;

public interface ListPairPredicate {
    boolean matches(ArrayList a, ArrayList b);
}
