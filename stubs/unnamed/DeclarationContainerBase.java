// Stand-in for kotlin-reflect's declaration container (flattened name): the lookups a container answers.
package unnamed;

import java.util.Collection;

public abstract class DeclarationContainerBase {
    public abstract Class getJavaClass();

    public abstract Collection getMembers();

    public abstract Collection getFunctions(KName name);

    /** The type parameter at index, or null. */
    public abstract TypeParameter getTypeParameter(int index);

    public abstract Collection getProperties(KName name);
}
