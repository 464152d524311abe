/*
 * Shared declaration container whose member and class lookups all throw
 * UnsupportedReflectionException with one message, except getTypeParameter, which returns null for
 * any index.
 */
package unnamed;

import java.util.Collection;

// Container for unsupported reflection scenarios (local functions, lambdas, etc.)
public final class UnsupportedReflectionContainer extends DeclarationContainerBase {
    /**
     * Single shared instance, holding no state.
     */
    public static final UnsupportedReflectionContainer instance = new UnsupportedReflectionContainer();

    @Override
    public final Class getJavaClass() {
        throw new UnsupportedReflectionException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection getMembers() {
        throw new UnsupportedReflectionException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final Collection getFunctions(KName name) {
        throw new UnsupportedReflectionException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }

    @Override
    public final TypeParameter getTypeParameter(int index) {
        // Returns null rather than throwing, so a type parameter lookup reads as not found instead
        // of failing.
        return null;
    }

    @Override
    public final Collection getProperties(KName name) {
        throw new UnsupportedReflectionException("Introspecting local functions, lambdas, anonymous functions, local variables and typealiases is not yet fully supported in Kotlin reflection");
    }
}
