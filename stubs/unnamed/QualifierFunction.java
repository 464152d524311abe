// Stand-in for kotlin-reflect's Java type-enhancement internals: QualifierFunction.
package unnamed;

public class QualifierFunction {
    public QualifierFunction() {}
    public QualifierFunction(Object p0, int p1, Object p2) {}
    public Object invoke(java.lang.Object p0) { return null; }
}
