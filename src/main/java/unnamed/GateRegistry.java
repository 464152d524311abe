/*
 * Creates two shared ParamGate instances when the class loads, and a null source makes class
 * initialization fail.
 */
package unnamed;

import java.util.Objects;

public abstract class GateRegistry {
    public static final ParamGate primaryGate = new ParamGate(Objects.requireNonNull(GateSource.primary));
    public static final ParamGate secondaryGate = new ParamGate(Objects.requireNonNull(GateSource.secondary));
}
