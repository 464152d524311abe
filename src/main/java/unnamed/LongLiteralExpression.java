/*
 * Expression node for a long literal: it boxes the value, resolves to the LONG type from the
 * environment's type factory, and prints 5 as "5.toLong()".
 */
package unnamed;

import androidx.annotation.NonNull;

public final class LongLiteralExpression extends ObjectWrapper {
  public LongLiteralExpression(long value) {
    super(Long.valueOf(value));
  }

  @Override
  public final @NonNull FilterNode resolveType(@NonNull ExpressionEnvironment environment) {
    return environment.typeFactory().type(ExpressionType.LONG);
  }

  @Override
  public final String toString() {
    return value + ".toLong()";
  }
}
