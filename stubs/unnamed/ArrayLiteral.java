// Stand-in for MapLibre's literal-array style expression (flattened): an array of values, written out as
// ["literal", [values]].
package unnamed;

public final class ArrayLiteral extends LiteralExpression {
    public ArrayLiteral(Object[] values) {
        super(values);
    }

    @Override
    public Object toArray() {
        return new Object[] {"literal", literal};
    }
}
