// Stand-in for Compose runtime's group layout helpers (flattened name): five ints per group, the fifth its first slot.
package unnamed;

public final class GroupLayout {
    private GroupLayout() {
    }

    public static int slotStart(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
