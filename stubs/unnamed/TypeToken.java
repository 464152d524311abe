// Stand-in for expo-modules-core's type descriptor (flattened name): the classifier and, for introspectable records, their class definition.
package unnamed;

public class TypeToken {
    public final Object classifier;
    public final ClassDefinition definition;

    public TypeToken(Object classifier, ClassDefinition definition) {
        this.classifier = classifier;
        this.definition = definition;
    }

    public Object classifier() {
        return classifier;
    }

    /** The class definition, or null when the type has no introspection data. */
    public ClassDefinition introspection() {
        return definition;
    }
}
