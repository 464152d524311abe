/*
 * Records a view together with a map of named captured values and a list of targeted transitions.
 * Equality compares the view by identity and the map by contents, and it ignores the transitions
 * list. The hash uses the same two parts, so it stays consistent with equals.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TransitionValues {
    public final ArrayList mTargetedTransitions = new ArrayList();
    public final View view;
    public final HashMap values = new HashMap();

    public TransitionValues(View view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TransitionValues
            && this.view == ((TransitionValues) obj).view
            && this.values.equals(((TransitionValues) obj).values);
    }

    @Override
    public final int hashCode() {
        // Example: a values hash of 5 and a view hash of 2 give 5 + 2 * 31 = 67.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String result = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        StringBuilder sb = new StringBuilder();
        sb.append(result);
        sb.append("    view = ");
        sb.append(this.view);
        sb.append("\n");
        String result2 = sb.toString() + "    values:";
        HashMap map = this.values;
        // Each key must be a String or the cast fails, and entries appear in HashMap iteration
        // order, not insertion order.
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            String key = (String) it.next();
            result2 = result2 + "    " + key + ": " + map.get(key) + "\n";
        }
        return result2;
    }
}
