/*
 * Enumerates exactly four HashMaps. In mode 0 each map indexes one row of Tables.entryTable by
 * label. In any other mode all four maps are empty.
 */
package unnamed;

import java.util.Enumeration;
import java.util.HashMap;

public final class HashMapEnumeration implements Enumeration {
    public final int mode;
    public int index;

    public HashMapEnumeration(int i) {
        this.mode = i;
    }

    @Override
    public final boolean hasMoreElements() {
        switch (this.mode) {
            case 0:
                int i = this.index;
                // Touches Tables so that it is initialized.
                TextRange[] ranges = Tables.rangeTable;
                // The row count is fixed at four, so index runs from 0 to 3 and mode 0 reads rows
                // 0 to 3 of entryTable.
                return i < 4;
            default:
                int i2 = this.index;
                TextRange[] ranges2 = Tables.rangeTable;
                return i2 < 4;
        }
    }

    @Override
    public final Object nextElement() {
        switch (this.mode) {
            case 0:
                HashMap hashMap = new HashMap();
                for (TextRange textRange : Tables.entryTable[this.index]) {
                    // If a row repeats a label, the last TextRange with that label wins.
                    hashMap.put(textRange.label, textRange);
                }
                this.index++;
                return hashMap;
            default:
                this.index++;
                return new HashMap();
        }
    }
}
