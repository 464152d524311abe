// Stand-in for an outside library's checked-value internals (flattened): a value that predicates can check.
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ValidatedValue {
    public abstract Object getValue();

    // Checks the value with predicate; a failed check gives a value that reports paramName.
    public abstract ValidatedValue validate(String paramName, Function1 predicate);
}
