/*
 * Wraps an int read as an unsigned 32-bit value, compared with the sign bit flipped and printed in
 * the range 0 to 4294967295.
 */
package unnamed;

public final class UnsignedInt implements Comparable
{
    public final int value;
    
    public UnsignedInt(final int value) {
        this.value = value;
    }
    
    @Override
    public final int compareTo(final Object o) {
        final int value = ((UnsignedInt)o).value;
        final int value2 = this.value;
        // XOR with the sign bit maps unsigned order onto signed order, so 0xFFFFFFFF becomes
        // 0x7FFFFFFF and ranks above 1, which becomes 0x80000001.
        return EqualityUtils.d(value2 ^ Integer.MIN_VALUE, value ^ Integer.MIN_VALUE);
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (!(o instanceof UnsignedInt) || this.value != ((UnsignedInt)o).value) {
            b = false;
        }
        return b;
    }
    
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
    
    @Override
    public final String toString() {
        // Masking into a long drops sign extension, so -1 prints as 4294967295.
        return String.valueOf(0xFFFFFFFFL & (long)this.value);
    }
}
