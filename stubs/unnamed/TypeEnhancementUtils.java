// Stand-in for kotlin-reflect's Java type-enhancement internals: TypeEnhancementUtils.
package unnamed;

public interface TypeEnhancementUtils {
    /** The enhanced type recorded on type; none here. */
    static TypeRef getEnhancement(TypeRef type) {
        return null;
    }
}
