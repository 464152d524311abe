/*
 * Function that resolves a Reference to a value through the host's resolver registry; both mode
 * branches behave the same.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SwitchableLookup implements Function1 {
    public final int mode;
    public final ResolverHost host;

    public SwitchableLookup(ResolverHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        String str = "";
        ResolverHost host = this.host;
        Reference reference = (Reference) obj;
        switch (i) {
            case 0: {
                // host.registry must be a ResolverRegistry, or the cast throws.
                ReferenceResolver resolver = ((ResolverRegistry) host.registry).findResolver(reference.kind);
                // Falls back to the empty string when no resolver is registered for the
                // reference's kind.
                return resolver != null ? resolver.resolve(reference) : str;
            }
            default: {
                ReferenceResolver resolver = ((ResolverRegistry) host.registry).findResolver(reference.kind);
                return resolver != null ? resolver.resolve(reference) : str;
            }
        }
    }
}
