// Stand-in for CameraX camera-pipe internals: collects frame-rate ranges into one target range.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RangeCollector {
    public final List<ZoomRange> ranges = new ArrayList<>();

    public void add(ZoomRange range) {
        if (range != null) {
            ranges.add(range);
        }
    }

    public boolean isValid() {
        return !ranges.isEmpty();
    }

    /** A holder whose target range spans every range added. */
    public UseCaseHolder build() {
        UseCaseHolder holder = new UseCaseHolder();
        for (ZoomRange range : ranges) {
            holder.targetRange = holder.targetRange == null ? range : holder.targetRange.span(range);
        }
        if (holder.targetRange == null) {
            holder.targetRange = new ZoomRange(0, 0, -1);
        }
        return holder;
    }
}
