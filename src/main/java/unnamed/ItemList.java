/*
 * Holds one public, mutable ArrayList that callers read and fill directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList {
   public final ArrayList items = new ArrayList();
}
