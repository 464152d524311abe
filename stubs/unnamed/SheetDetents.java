// Stand-in for react-native-screens' sheet detents: the heights a form sheet may take (-1.0 is the full height).
package unnamed;

import java.util.List;

public final class SheetDetents {
    public final List values;

    public SheetDetents(List values) {
        this.values = values;
    }
}
