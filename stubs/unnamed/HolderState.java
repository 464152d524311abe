// Stand-in for an outside library's holder state type (flattened): only returned by WidgetHolder.getState.
package unnamed;

public interface HolderState {
}
