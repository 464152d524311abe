/*
 * Builds a fixed lookup from font weight names to integers: normal and bold give 400 and 700, the
 * strings "100" to "900" give the same numbers, and bolder and lighter give 1 and -1.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontWeights {
    public static final HashMap weightsByName;

    static {
        HashMap hashMap = new HashMap(13);
        weightsByName = hashMap;
        hashMap.put("normal", 400);
        hashMap.put("bold", 700);
        StringFormatter.putTwo(1, hashMap, "bolder", -1, "lighter");
        StringFormatter.putTwo(100, hashMap, "100", 200, "200");
        hashMap.put("300", 300);
        hashMap.put("400", 400);
        StringFormatter.putTwo(500, hashMap, "500", 600, "600");
        hashMap.put("700", 700);
        hashMap.put("800", 800);
        hashMap.put("900", 900);
    }
}
