// Stand-in for Compose runtime tooling internals (flattened name): the values of one group's slots.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SlotCollector {
    private SlotCollector() {
    }

    /** The group's slots from slot on (all of them when slot is null), in order. */
    public static List collectFrom(SlotReader reader, int group, Integer slot) {
        int start = GroupLayout.slotStart(reader.groups, group);
        int next = group + 1;
        int end = next < reader.groupCount ? reader.groups[next * 5 + 4] : reader.slotCount;
        ArrayList values = new ArrayList();
        for (int index = slot != null ? slot : 0; start + index < end; index++) {
            values.add(reader.slotAt(group, index));
        }
        return values;
    }
}
