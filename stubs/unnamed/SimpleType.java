// Stand-in for kotlin-reflect's SimpleType (flattened name): a resolved type that is not flexible.
package unnamed;

public interface SimpleType extends TypeResult {
}
