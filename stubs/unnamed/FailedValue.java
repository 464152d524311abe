// Stand-in for an outside library's checked-value internals (flattened): a value whose check failed.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FailedValue extends ValidatedValue {
    public final Object value;
    public final String paramName;
    public final ValueScope scope;
    public final ValueType valueType;

    public FailedValue(Object value, String paramName, ValueScope scope, ValueType valueType) {
        this.value = value;
        this.paramName = paramName;
        this.scope = scope;
        this.valueType = valueType;
    }

    @Override
    public Object getValue() {
        throw new IllegalStateException(paramName + " failed its check: " + value);
    }

    // Once failed, further checks keep the first failure.
    @Override
    public ValidatedValue validate(String paramName, Function1 predicate) {
        return this;
    }
}
