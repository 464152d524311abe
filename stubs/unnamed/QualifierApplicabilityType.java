// Stand-in for kotlin-reflect's Java type-enhancement internals: QualifierApplicabilityType.
package unnamed;

public enum QualifierApplicabilityType {
    FIELD, METHOD_RETURN_TYPE, TYPE_PARAMETER_BOUNDS, TYPE_USE, VALUE_PARAMETER;
}
