// Stand-in for a deferred activation (library internals, flattened).
package unnamed;

public class DeferredActivation extends Activation {
}
