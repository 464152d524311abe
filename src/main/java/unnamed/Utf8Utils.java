/*
 * Counts the UTF-8 bytes of a string, and chooses once, at class load, which Utf8Processor variant
 * MODE holds.
 */
package unnamed;

public abstract class Utf8Utils {
   public static final Utf8Processor MODE;

   static {
      // Variant 1 only when unsafe array and memory access both exist and the platform is not
      // Android; otherwise 0.
      MODE = UnsafeAccess.hasUnsafeArrayAccess && UnsafeAccess.hasUnsafeMemoryAccess && !PlatformInfo.isAndroid() ? new Utf8Processor(1) : new Utf8Processor(0);
   }

   // Number of bytes the string takes when encoded as UTF-8.
   public static int utf8Length(String text) {
      int length = text.length();

      int index;
      // Skips the leading ASCII run; total starts at one byte per char.
      for(index = 0; index < length && text.charAt(index) < '\u0080'; ++index) {
      }

      int total = length;

      while (index < length) {
         char ch = text.charAt(index);
         if (ch < '\u0800') {
            // (127 - ch) >>> 31 is 1 when ch is 128 or more, so 'é' (233) adds one byte, two in
            // all.
            total += 127 - ch >>> 31;
            ++index;
            continue;
         }

         int tailLength = text.length();
         int extra = 0;

         for (; index < tailLength; ++index) {
            char tailChar = text.charAt(index);
            if (tailChar < '\u0800') {
               extra += 127 - tailChar >>> 31;
            } else {
               extra += 2;
               if ('\ud800' <= tailChar && tailChar <= '\udfff') {
                  // A lone surrogate throws; a valid pair adds 2 on top of its two chars and skips
                  // the low half, four bytes in all.
                  if (Character.codePointAt(text, index) < 65536) {
                     throw new UnpairedSurrogateException(index, tailLength);
                  }

                  ++index;
               }
            }
         }

         total += extra;
         break;
      }

      if (total >= length) {
         return total;
      }

      // The int total wrapped around.
      Failures.throwUtf8LengthFailure(total + 4294967296L);
      return 0;
   }
}
