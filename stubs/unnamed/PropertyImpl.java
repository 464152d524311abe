// Stand-in for kotlin-reflect's Java type-enhancement internals: PropertyImpl.
package unnamed;

public class PropertyImpl extends CallableDescriptor {
    public PropertyGetterImpl getter;
}
