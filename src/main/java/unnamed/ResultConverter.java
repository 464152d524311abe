package unnamed;

/**
 * A [RuleFilter] that converts a node's [TypeInterface] into a [TypeResult].
 */
public abstract class ResultConverter extends RuleFilter {
    
    /**
     * Final, so subclasses see only the node's TypeInterface, never the node.
     */
    @Override
    public final TypeResult convert(FilterNode node) {
        return convertRequest(node.typeInterface());
    }
    
    public abstract TypeResult convertRequest(TypeInterface n);
    
    public static final SettingsCipher DEFAULT_LIMIT = new SettingsCipher(29);
    
}
