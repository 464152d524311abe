/*
 * Maps Float keys to DashPathEffect values in a LinkedHashMap that keeps at most four entries.
 * Each lookup and removal override checks the argument types first and answers false, null or the
 * supplied default for a mismatched argument instead of casting it. Both branches of every switch
 * are identical, so kind is stored but does not change behaviour.
 */
package unnamed;

import android.graphics.DashPathEffect;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruFloatCache extends LinkedHashMap {
    public final int kind;

    /**
     * With accessOrder true, eviction drops the least recently accessed entry. With false, it
     * drops the earliest inserted one.
     */
    public LruFloatCache(int initialCapacity, float loadFactor, boolean accessOrder, int kind) {
        super(initialCapacity, loadFactor, accessOrder);
        this.kind = kind;
    }

    @Override
    public final boolean containsKey(Object key) {
        switch (kind) {
            case 0:
                // A Double key such as 2.0 is not a Float, so it is reported absent even when 2.0f
                // is stored.
                return key instanceof Float && super.containsKey((Float) key);
            default:
                return key instanceof Float && super.containsKey((Float) key);
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        switch (kind) {
            case 0:
                return value instanceof DashPathEffect && super.containsValue((DashPathEffect) value);
            default:
                return value instanceof DashPathEffect && super.containsValue((DashPathEffect) value);
        }
    }

    @Override
    public final Object get(Object key) {
        switch (kind) {
            case 0:
                // Non-Float keys give null, the same answer as a missing key.
                return key instanceof Float ? (DashPathEffect) super.get((Float) key) : null;
            default:
                return key instanceof Float ? (DashPathEffect) super.get((Float) key) : null;
        }
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        switch (kind) {
            case 0:
                // For a non-Float key, defaultValue is returned as is, without being cast to
                // DashPathEffect.
                return key instanceof Float ? (DashPathEffect) super.getOrDefault((Float) key, (DashPathEffect) defaultValue) : defaultValue;
            default:
                return key instanceof Float ? (DashPathEffect) super.getOrDefault((Float) key, (DashPathEffect) defaultValue) : defaultValue;
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        switch (kind) {
            case 0:
                return key instanceof Float && value instanceof DashPathEffect && super.remove((Float) key, (DashPathEffect) value);
            default:
                return key instanceof Float && value instanceof DashPathEffect && super.remove((Float) key, (DashPathEffect) value);
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        switch (kind) {
            case 0:
                // This runs after each insertion. The fifth distinct key makes the size 5, above
                // 4, so the eldest entry is removed and four remain.
                return super.size() > 4;
            default:
                return super.size() > 4;
        }
    }

    @Override
    public final Object remove(Object key) {
        switch (kind) {
            case 0:
                return key instanceof Float ? (DashPathEffect) super.remove((Float) key) : null;
            default:
                return key instanceof Float ? (DashPathEffect) super.remove((Float) key) : null;
        }
    }

}
