// Stand-in for kotlin.coroutines.Continuation under a flattened name: the caller's continuation of a catch handler call.
package unnamed;

public interface xo1 {
}
