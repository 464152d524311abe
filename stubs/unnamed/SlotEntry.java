// Stand-in for Compose runtime internals: an entry naming a slot.
package unnamed;

public class SlotEntry {
    public final Object slotId;

    public SlotEntry(Object slotId) {
        this.slotId = slotId;
    }

    public Object getSlotId() {
        return slotId;
    }
}
