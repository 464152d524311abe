/*
 * Declares the single method that returns an implementer's ClassDefinition data.
 */
package unnamed;

public interface IntrospectionProvider {
    ClassDefinition getIntrospectionData();
}
