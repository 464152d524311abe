// Stand-in for React Native's themed react context of a view (flattened name): the surface the view belongs to.
package unnamed;

public class ViewContext {
    public final int surfaceId;

    public ViewContext(int surfaceId) {
        this.surfaceId = surfaceId;
    }
}
