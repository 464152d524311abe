// Stand-in for Compose runtime's SlotTable (flattened name): groups of five ints each, the fifth the group's first slot, with their slots and aux values.
package unnamed;

public class SlotTable {
    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    /** The aux value of each group, null where it has none. */
    public Object[] aux = new Object[0];
    public int groupsSize;
    public int slotsSize;

    public SlotReader openReader() {
        return new SlotReader(this);
    }
}
