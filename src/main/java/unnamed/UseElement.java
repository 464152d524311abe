/*
 * SVG use node: a group with a name string plus x, y, width and height lengths, reporting the tag
 * name use.
 */
package unnamed;

public final class UseElement extends GroupNode {
    public String name;

    public SvgLength x;
    public SvgLength y;
    public SvgLength width;
    public SvgLength height;

    @Override
    public final String getTagName() {
        return "use";
    }
}
