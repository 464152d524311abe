// Stand-in for Gson's reflection-access helper state (flattened name): read by callers before a failure.
package unnamed;

public final class ReflectionSupport {
}
