// Stand-in for Compose runtime's SlotReader (flattened name): reads groups, slots and aux values of a SlotTable.
package unnamed;

public class SlotReader {
    public final SlotTable table;
    public final int[] groups;
    public final int groupCount;
    public final int slotCount;
    public boolean closed;

    public SlotReader(SlotTable table) {
        this.table = table;
        this.groups = table.groups;
        this.groupCount = table.groupsSize;
        this.slotCount = table.slotsSize;
    }

    public boolean hasAux(int group) {
        return group < table.aux.length && table.aux[group] != null;
    }

    public Object auxAt(int group) {
        return table.aux[group];
    }

    /** The slot at index of group. */
    public Object slotAt(int group, int index) {
        return table.slots[GroupLayout.slotStart(groups, group) + index];
    }

    public void close() {
        closed = true;
    }
}
