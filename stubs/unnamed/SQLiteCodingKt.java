// Stand-in for kotlin stdlib internals: SQLiteCodingKt (null-safe equality, as Intrinsics.areEqual).
package unnamed;

public class SQLiteCodingKt {
    public static boolean equalsNullable(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
