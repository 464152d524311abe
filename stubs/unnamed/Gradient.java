// Stand-in for React Native's gradient base (flattened): a gradient gives its color stops.
package unnamed;

import java.util.List;

public abstract class Gradient {
    public abstract List getStops();
}
