// Stand-in for the Firebase encoders' encoding context (flattened name); no member of it is called.
package unnamed;

public interface OutputContext {
}
