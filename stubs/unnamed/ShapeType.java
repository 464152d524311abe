// Stand-in for Glance's icon-button shape (androidx.glance.appwidget.components, flattened): its size and resources.
package unnamed;

public enum ShapeType {
    Circle(0, 0, 0, 0),
    Square(0, 0, 0, 0);

    /** Background, ripple and corner-radius resources; the app declares none, so 0. */
    public final int backgroundRes;
    public final int rippleRes;
    public final int cornerRadiusRes;
    /** The button size in dp. */
    public final float size = 48f;

    ShapeType(int backgroundRes, int rippleRes, int cornerRadiusRes, int unused) {
        this.backgroundRes = backgroundRes;
        this.rippleRes = rippleRes;
        this.cornerRadiusRes = cornerRadiusRes;
    }
}
