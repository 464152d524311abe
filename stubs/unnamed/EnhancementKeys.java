// Stand-in for kotlin-reflect's Java type-enhancement internals: EnhancementKeys.
package unnamed;

public enum EnhancementKeys {
    ENHANCED_KEY;
}
