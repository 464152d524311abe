// Stand-in for Glance's FontWeight (flattened): the numeric weight.
package unnamed;

public final class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight BOLD = new FontWeight(700);
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
    }
}
