package unnamed;

/**
 * A {@link NodeRenderer} whose render step only ends the span.
 */
public final class EmptyRenderer extends NodeRenderer {
    public static final EmptyRenderer DEFAULT = new EmptyRenderer(0, 0, 3);

    @Override
    public final void render(RenderHandle handle, SpanBuilder span, RenderVisitor visitor, RenderConfiguration configuration, RenderTheme theme) {
        span.end();
    }

    public EmptyRenderer(int first, int second, int third) {
        super(first, second, third);
    }
}
