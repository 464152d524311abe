// Stand-in for kotlin-reflect's Java type-enhancement internals: JavaTypeEnhancementState.
package unnamed;

public class JavaTypeEnhancementState {
    public Object reportLevelForAnnotation;
}
