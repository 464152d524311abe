// Stand-in for kotlin-reflect descriptor internals: annotation use-site targets
package unnamed;

public enum UseSiteTarget {
  FIELD,
  FILE,
  PROPERTY,
  PROPERTY_GETTER,
  PROPERTY_SETTER,
  RECEIVER,
  CONSTRUCTOR_PARAMETER,
  SETTER_PARAMETER,
  PROPERTY_DELEGATE_FIELD
}
