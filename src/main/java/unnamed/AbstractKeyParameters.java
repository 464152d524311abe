/*
 * Abstract subtype of KeyParametersBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractKeyParameters extends KeyParametersBase {
}
