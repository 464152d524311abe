// Stand-in for kotlin-reflect's Java type-enhancement result: the enhanced type.
package unnamed;

public class EnhancementResult {
    public Object type;
}
