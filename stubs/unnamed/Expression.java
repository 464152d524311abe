// Stand-in for MapLibre's style expression (flattened): an operator and its argument expressions, written out as the
// nested array form the style takes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Expression {
    public final String operator;
    public final Expression[] arguments;

    public Expression(String operator, Expression[] arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    /** {@code [operator, argument...]}, each argument in its own value form. */
    public Object toArray() {
        List<Object> array = new ArrayList<>();
        array.add(operator);
        if (arguments != null) {
            for (Expression argument : arguments) {
                array.add(argument.toArray());
            }
        }
        return array.toArray();
    }
}
