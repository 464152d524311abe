// Stand-in for kotlin stdlib internals: Factory (a function of no arguments, as kotlin.jvm.functions.Function0).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Factory extends Function0<Object> {
}
