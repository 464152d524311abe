// Stand-in for kotlin-reflect's Java type-enhancement internals: TypeAndDefaults.
package unnamed;

public class TypeAndDefaults {
    public QualifierDefaults defaults;
    public TypeMarker type;
    public TypeParameterRef typeParameter;
}
