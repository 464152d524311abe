// Stand-in for Guava's StandardBaseEncoding (flattened): an alphabet with a padding character; encodes the last partial block.
package unnamed;

import java.io.IOException;

public abstract class BaseEncoder {
    public final Alphabet alphabet;
    public final char paddingChar;

    public BaseEncoder(Alphabet alphabet, char paddingChar) {
        this.alphabet = alphabet;
        this.paddingChar = paddingChar;
    }

    public abstract void encodeBlocks(StringBuilder sb, byte[] bytes, int length) throws IOException;

    // Writes len (under 3) bytes from off as 6-bit characters, then pads to a 4-character block.
    public final void encodeChunk(StringBuilder sb, byte[] bytes, int off, int len) {
        int bits = 0;
        for (int i = 0; i < len; i++) {
            bits = (bits << 8) | (bytes[off + i] & 255);
        }
        int totalBits = len * 8;
        int written = 0;
        for (int shift = totalBits - 6; written * 6 < totalBits; shift -= 6, written++) {
            int index = shift >= 0 ? (bits >>> shift) & 63 : (bits << -shift) & 63;
            sb.append(alphabet.chars[index]);
        }
        for (; written < 4; written++) {
            sb.append(paddingChar);
        }
    }
}
