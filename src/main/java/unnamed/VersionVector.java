/*
 * IntArrayVersion subclass whose DEFAULT holds the parts 1, 0, 7; class loading also builds and
 * discards an instance with no parts.
 */
package unnamed;

import java.util.Arrays;

public final class VersionVector extends IntArrayVersion {
   public static final VersionVector DEFAULT = new VersionVector(Arrays.copyOf(new int[]{1, 0, 7}, 3));

   static {
      new VersionVector(Arrays.copyOf(new int[0], 0));
   }

   public VersionVector(int[] parts) {
      super(parts);
   }
}
