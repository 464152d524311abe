/*
 * Splits an int's low byte into its top three and low five bits.
 */
package unnamed;

public final class PackedHeader {

    public final byte highBits;
    public final byte lowBits;

    public PackedHeader(int value) {
        this.highBits = (byte) (value & 0xE0);
        this.lowBits = (byte) (value & 0x1F);
    }

}
