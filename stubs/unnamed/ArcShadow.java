// Stand-in for Material's ShapePath arc shadow operation (flattened): the shadow along an arc.
package unnamed;

public final class ArcShadow {
    public final ArcSegment arc;

    public ArcShadow(ArcSegment arc) {
        this.arc = arc;
    }
}
