// Stand-in for kotlin-reflect's Java type-enhancement internals: PropertyGetterImpl.
package unnamed;

public class PropertyGetterImpl implements DescriptorRef {
    public boolean isDefault;
}
