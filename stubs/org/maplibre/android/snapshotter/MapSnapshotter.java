// Stands in for MapLibre's MapSnapshotter, with the minified context, callback fields and attribution view builder.
package org.maplibre.android.snapshotter;

import android.content.Context;
import android.widget.TextView;

public class MapSnapshotter {
    public final Context a;
    /** The pending snapshot-ready callback. */
    public unnamed.SnapshotReadyHandler d;
    /** The pending error callback. */
    public Object e;

    public MapSnapshotter(Context context) {
        this.a = context;
    }

    /** A text view showing the snapshot's attributions, small or full size, scaled by scale. */
    public TextView a(MapSnapshot snapshot, boolean small, float scale) {
        TextView view = new TextView(a);
        StringBuilder text = new StringBuilder();
        String[] attributions = snapshot.getAttributions();
        if (attributions != null) {
            for (String attribution : attributions) {
                if (text.length() > 0) {
                    text.append(' ');
                }
                text.append(attribution);
            }
        }
        view.setText(text);
        view.setTextSize(small ? 10f * scale : 12f * scale);
        view.measure(0, 0);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }
}
