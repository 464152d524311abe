// Stand-in for the component type a contextual factory creates (flattened name); no member of it is called.
package unnamed;

public interface ContextualComponent {
}
