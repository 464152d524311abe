// Stand-in for MapLibre's literal style expression (flattened): one value, written out as itself.
package unnamed;

public class LiteralExpression extends Expression {
    public final Object literal;

    public LiteralExpression(Object literal) {
        super("literal", null);
        this.literal = literal;
    }

    @Override
    public Object toArray() {
        return literal;
    }
}
