/*
 * Label with a selection flag and weight; a null probability defaults the weight to 1.0.
 */
package unnamed;

public final class WeightedOption {

    public final String label;
    public final double weight;
    public final boolean selected;

    public WeightedOption(String label, Double probability, boolean selected) {
        this.label = label;
        this.selected = selected;
        this.weight = probability != null ? probability.doubleValue() : 1.0;
    }
}
