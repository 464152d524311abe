// Stand-in for kotlin-reflect's Java type-enhancement internals: TypeEnhancementUtils.
package unnamed;

public interface TypeEnhancementUtils {
}
