// Stand-in for a library value transform (a one-argument function)
package unnamed;

public interface ValueTransform extends kotlin.jvm.functions.Function1<Object, Object> {}
