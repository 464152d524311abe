// Stand-in for kotlin-metadata's renderable type (flattened).
package unnamed;

public interface RenderableType {
    String render(boolean full);
}
