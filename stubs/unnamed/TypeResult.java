// Stand-in for kotlin-reflect's KotlinType (flattened name): a resolved type.
package unnamed;

public interface TypeResult {
}
