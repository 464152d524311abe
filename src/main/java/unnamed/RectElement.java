/*
 * SVG rect node with position, size and corner radii rx and ry as SvgLength fields, reporting the
 * tag name rect.
 */
package unnamed;

public final class RectElement extends TransformableNode {
    public SvgLength x;
    public SvgLength y;
    public SvgLength width;
    public SvgLength height;
    public SvgLength rx;
    public SvgLength ry;

    @Override
    public final String getTagName() {
        return "rect";
    }
}
