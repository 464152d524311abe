// Stand-in for a decoding function
package unnamed;

public interface LocationFunction extends kotlin.jvm.functions.Function1<Object, Object> {}
