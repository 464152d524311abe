// Stand-in for appcompat's MenuBuilder (appcompat internals, flattened): a Menu.
package unnamed;

import android.view.Menu;

public abstract class MenuModel implements Menu {
}
