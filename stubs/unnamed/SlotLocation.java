// Stand-in for Compose runtime tooling internals (flattened name): a group and, when a slot matched, the slot's index.
package unnamed;

public class SlotLocation {
    public final int group;
    public final Integer slot;

    public SlotLocation(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
