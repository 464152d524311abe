/*
 * Base64 encoder that turns each full 3-byte group into four alphabet characters. Any 1 or 2
 * leftover bytes go to the base class's encodeChunk, with '=' as the padding character.
 */
package unnamed;

import java.io.IOException;

public final class Base64Encoding extends BaseEncoder {
    public Base64Encoding(String str, String str2) {
        super(new Alphabet(str, str2.toCharArray()), '=');
        char[] cArr = this.alphabet.chars;
        // Each output character indexes the alphabet with a 6-bit value, so any alphabet whose
        // length is not exactly 64 is rejected.
        ArgumentChecks.checkArgument(cArr.length == 64);
    }

    @Override // unnamed.BaseEncoder
    public final void encodeBlocks(StringBuilder sb, byte[] bArr, int length) throws IOException {
        int i = 0;
        int i2 = 0 + length;
        ArgumentChecks.checkPositionIndexes(0, i2, bArr.length);
        // Example: bytes 0x4D 0x61 0x6E pack to 0x4D616E, and its 6-bit fields 19, 22, 5 and 46
        // pick the four characters.
        while (length >= 3) {
            int i3 = i + 1;
            int i4 = (bArr[i] & 255) << 16;
            int i5 = i3 + 1;
            int i6 = i4 | ((bArr[i3] & 255) << 8);
            i = i5 + 1;
            int i7 = i6 | (bArr[i5] & 255);
            Alphabet alphabet = this.alphabet;
            sb.append(alphabet.chars[i7 >>> 18]);
            sb.append(alphabet.chars[(i7 >>> 12) & 63]);
            sb.append(alphabet.chars[(i7 >>> 6) & 63]);
            sb.append(alphabet.chars[i7 & 63]);
            length -= 3;
        }
        if (i < i2) {
            encodeChunk(sb, bArr, i, i2 - i);
        }
    }
}
