// Stand-in for kotlin-reflect descriptor internals: the property an accessor belongs to
package unnamed;

public class CorrespondingProperty extends PropertyDecl {}
