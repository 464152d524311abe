// Stand-in for kotlin-reflect renderer lambdas: value parameter formatters
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ParamFormatters {
  /** Renders a delegation argument as "<name>". */
  public static final Function1<Object, Object> ARGUMENT_FORMAT = parameter ->
      parameter instanceof Declaration ? String.valueOf(((Declaration) parameter).getName()) : String.valueOf(parameter);
}
