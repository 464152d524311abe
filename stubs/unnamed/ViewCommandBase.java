// Stand-in for React Native's UI-operation base (UIManager internals, flattened name): an operation applied to a handler.
package unnamed;

public abstract class ViewCommandBase {
    public abstract void apply(ViewCommandHandler handler);
}
