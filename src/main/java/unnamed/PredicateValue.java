/*
 * A value that has passed validation so far. validate runs a predicate on the held value and
 * returns this object when the predicate is true. Otherwise it returns a FailedValue carrying the
 * value, the parameter name, the scope and the type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PredicateValue extends ValidatedValue {
    public final Object value;
    public final ValueType valueType;
    public final ValueScope scope;

    public PredicateValue(Object value, ValueType valueType, ValueScope scope) {
        this.value = value;
        this.valueType = valueType;
        this.scope = scope;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final ValidatedValue validate(String paramName, Function1 predicate) {
        // The predicate must return a Boolean; a null result throws NullPointerException when it
        // is unboxed.
        boolean isValid = (Boolean) predicate.invoke(value);
        return isValid ? this : new FailedValue(value, paramName, scope, valueType);
    }
}
