package unnamed;

import java.util.Arrays;

public final class ContainerHolder {
    public static final ContainerHolder ABSENT;
    public static final ContainerHolder PRESENT;
    public final FrozenList items;

    public final boolean hasValue;

    /**
     * ABSENT holds no items and PRESENT holds one placeholder item.
     */
    public ContainerHolder(boolean hasValue, ArrayFrozenList items) {
        this.hasValue = hasValue;
        this.items = items;
    }

    static {
        // ABSENT wraps a size-0 list over a 4-slot array; PRESENT wraps a size-1 list over a
        // 4-slot array that holds the placeholder.
        ABSENT = new ContainerHolder(false, FrozenList.fromArray(0, new Object[4]));
        Object[] elements = new Object[4];
        PlaceholderItem placeholder = new PlaceholderItem();
        int required = 0 + 1;
        int length = elements.length;
        if (length < required) {
            int newLength = length + (length >> 1) + 1;
            if (newLength < required) {
                int highestOneBit = Integer.highestOneBit(0);
                newLength = highestOneBit + highestOneBit;
            }
            elements = Arrays.copyOf(elements, newLength < 0 ? Integer.MAX_VALUE : newLength);
        }
        int size = 0 + 1;
        elements[0] = placeholder;
        PRESENT = new ContainerHolder(true, FrozenList.fromArray(size, elements));
    }
}
