/*
 * Converts between byte arrays and lowercase hexadecimal strings.
 */
package unnamed;

public abstract class HexUtil {
  public static byte[] hexToBytes(String str) {
    // Odd-length input or any non-hex character is reported through AppLogger and gives null, not
    // an exception.
    if (str.length() % 2 == 0) {
      int length = str.length() / 2;
      byte[] bytes = new byte[length];
      for (int i = 0; i < length; i++) {
        int i2 = i * 2;
        int digit = Character.digit(str.charAt(i2), 16);
        int digit2 = Character.digit(str.charAt(i2 + 1), 16);
        if (digit != -1 && digit2 != -1) {
          // Two hex digits make one byte; for example, "1f" gives 1 * 16 + 15 = 31.
          // Character.digit also accepts uppercase digits.
          bytes[i] = (byte) ((digit * 16) + digit2);
        } else {
          AppLogger.reportError("input is not hexadecimal");
          return null;
        }
      }
      return bytes;
    }
    AppLogger.reportError("Expected a string of even length");
    return null;
  }

  public static String bytesToHex(byte[] bytes) {
    StringBuilder sb = new StringBuilder(bytes.length * 2);
    for (byte b : bytes) {
      // Masks to 0 to 255 so negative bytes encode correctly; for example, -1 becomes 255 and then
      // "ff".
      int i = b & 255;
      sb.append("0123456789abcdef".charAt(i / 16));
      sb.append("0123456789abcdef".charAt(i % 16));
    }
    return sb.toString();
  }
}
