// Stand-in for kotlin-reflect's Java type-enhancement internals: ParameterTypeSelector.
package unnamed;

public class ParameterTypeSelector implements kotlin.jvm.functions.Function1 {
    public ParameterTypeSelector() {}
    public ParameterTypeSelector(int p0, unnamed.ValueParameterRef p1) {}
    public Object invoke(Object p0) { return null; }
}
