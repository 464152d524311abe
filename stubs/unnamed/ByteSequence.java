// Stand-in for protobuf's ByteString (flattened name): the range check of its slices.
package unnamed;

public final class ByteSequence {
    private ByteSequence() {
    }

    /** Checks that start to end lies inside 0 to size; returns the range's length. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("range " + start + ".." + end + " outside 0.." + size);
        }
        return length;
    }
}
