// Stand-in for kotlin-reflect's member scope (flattened name): the names it declares and the descriptors under
// each name.
package unnamed;

import java.util.Collection;
import java.util.Set;

public abstract class DescriptorSource {
    public abstract Set<KName> classNames(DescriptorFilter filter, NameVisitor nameFilter);

    public abstract ClassDescriptor getClassDescriptor(KName name, LookupLocation location);

    public abstract Set<KName> functionNames(DescriptorFilter filter, NameVisitor nameFilter);

    public abstract Collection getFunctionDescriptors(KName name, LookupLocation location);

    public abstract Set<KName> propertyNames(DescriptorFilter filter);

    public abstract Collection getPropertyDescriptors(KName name, LookupLocation location);

    public abstract Collection constructors();
}
