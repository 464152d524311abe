// Stand-in for Kotlin's range builders (kotlin-stdlib RangesKt, flattened).
package unnamed;

public final class Ranges {
    public static IndexRange range(int start, int end) {
        return new IndexRange(start, end);
    }
}
