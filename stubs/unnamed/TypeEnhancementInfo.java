// Stand-in for kotlin-reflect's Java type-enhancement internals: TypeEnhancementInfo.
package unnamed;

public interface TypeEnhancementInfo {
}
