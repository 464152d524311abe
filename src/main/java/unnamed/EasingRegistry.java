/*
 * Builds a fixed map from easing names to EasingCurve instances once, when the class is loaded.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public abstract class EasingRegistry {

    public static final Map easings;

    static {
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair<>("linear", new EasingCurve(1));
        pairs[1] = new Pair<>("ios", new EasingCurve(0));
        easings = MapUtils.f(pairs);
    }

}
