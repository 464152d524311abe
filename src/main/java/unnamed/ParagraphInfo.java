package unnamed;

/**
 * Immutable description of one paragraph: its start and end, an int type, a nesting depth and a
 * task-checked flag. It provides field-wise equals, hashCode and toString.
 */
public final class ParagraphInfo {
    public final int start;
    public final int end;
    public final int type;
    public final int depth;
    public final boolean isTaskChecked;

    /**
     * The boolean comes first in the parameter list although it is the last field, so callers must
     * pass it before the four ints.
     */
    public ParagraphInfo(boolean isTaskChecked, int start, int end, int type, int depth) {
        this.start = start;
        this.end = end;
        this.type = type;
        this.depth = depth;
        this.isTaskChecked = isTaskChecked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParagraphInfo)) return false;
        ParagraphInfo that = (ParagraphInfo) other;
        if (this.start != that.start) return false;
        if (this.end != that.end) return false;
        if (this.type != that.type) return false;
        if (this.depth != that.depth) return false;
        return this.isTaskChecked == that.isTaskChecked;
    }

    @Override
    public final int hashCode() {
        // Folds start, end, type and depth through Helpers.addInt with the multiplier 31, then
        // adds the boolean's hash last without a further multiply.
        int h = Integer.hashCode(this.start) * 31;
        h = Helpers.addInt(this.end, h, 31);
        h = Helpers.addInt(this.type, h, 31);
        h = Helpers.addInt(this.depth, h, 31);
        return Boolean.hashCode(this.isTaskChecked) + h;
    }

    @Override
    public final String toString() {
        // The helpers interleave values with labels, each label naming the value that follows it.
        // Changing the argument order would mislabel fields in the output.
        StringBuilder sb = StringBuilders.builderOfInts(this.start, "ParagraphInfo(start=", this.end, ", end=", ", type=");
        IntAppends.appendIntPair(sb, this.type, ", depth=", this.depth, ", isTaskChecked=");
        return IntAppends.finishWithBoolean(")", sb, this.isTaskChecked);
    }
}
