/*
 * Returns the union of two key sources through SetOps.plus: kind 0 joins the primary map's keys
 * with the extras' primary keys, and any other kind joins the secondary map's keys with the
 * extras' secondary keys.
 */
package unnamed;

public final class KeySetSupplier implements Factory {
    public final int kind;
    public final KeyedMaps first;
    public final KeyedExtras second;

    public KeySetSupplier(KeyedMaps keyedMaps, KeyedExtras keyedExtras, int i) {
        this.kind = i;
        this.first = keyedMaps;
        this.second = keyedExtras;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        KeyedExtras keyedExtras = this.second;
        KeyedMaps keyedMaps = this.first;
        switch (i) {
            case 0:
                return SetOps.plus(keyedMaps.primary.keySet(), (Iterable) keyedExtras.primaryKeys());
            default:
                return SetOps.plus(keyedMaps.secondary.keySet(), (Iterable) keyedExtras.secondaryKeys());
        }
    }
}
