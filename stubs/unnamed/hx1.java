// Stand-in for a flow catch handler under a flattened name (kotlinx.coroutines internals): called with the collector, the cause and the frame.
package unnamed;

public interface hx1 {
    Object invoke(of9 collector, Throwable cause, xo1 frame);
}
