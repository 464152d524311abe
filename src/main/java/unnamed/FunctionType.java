/*
 * Declares a BaseType subtype with one shared instance bound to the FUNCTION path and the class
 * name "Function".
 */
package unnamed;

public final class FunctionType extends BaseType {
    public static final FunctionType FUNCTION = new FunctionType(PathNodes.FUNCTION, "Function");
    
    public FunctionType(PathNode path, String className) {
        super(path, className);
    }
}
