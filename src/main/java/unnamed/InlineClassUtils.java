/*
 * Predicates over declarations and types that read a class's value representation. An
 * InlineRepresentation supplies one property name and an underlying type; a
 * MultiFieldRepresentation is tested as the other kind. The property checks accept only members
 * with no extension receiver whose container is a ClassDeclaration. isInlineOrValueClass combines
 * the two representation tests, and getInlineClassUnderlyingType returns null whenever the
 * InlineRepresentation path is not found.
 */
package unnamed;

public abstract class InlineClassUtils {
    public static final int MAX_INLINE_DEPTH;

    static {
        // The constant is fixed at 0. The initializer then builds PathNode values for the two
        // qualified names and renders the top-level package path of the first one's short name.
        MAX_INLINE_DEPTH = 0;
        PathNode jvmInline = new PathNode("kotlin.jvm.JvmInline");
        jvmInline.isRoot();
        Identifier shortName = jvmInline.inner.shortName();
        PathNode root = PathNode.ROOT;
        QualifiedName.topLevel(shortName).packagePath.render();
        new PathNode("kotlin.jvm.JvmName");
    }

    /**
     * True only when descriptor is a PropertyAccessor whose property has no extension receiver and
     * sits directly in a ClassDeclaration. That class must also have a non-null representation
     * that lists the property's name. Every other path leaves the result false.
     */
    public static final boolean isInlineClassType(EntryList descriptor) {
        boolean result = false;
        if (descriptor instanceof PropertyAccessor) {
            PropertyDeclaration property = ((PropertyAccessor)descriptor).getCorrespondingProperty();
            if (property.getExtensionReceiver() == null) {
                Declaration container = property.getContainingDeclaration();
                ClassDeclaration owner;
                if (container instanceof ClassDeclaration) {
                    owner = (ClassDeclaration)container;
                } else {
                    owner = null;
                }
                if (owner != null) {
                    ValueRepresentation representation = owner.getValueRepresentation();
                    if (representation != null) {
                        Identifier name = property.getName();
                        if (representation.containsProperty(name)) {
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * True only for a ClassDeclaration whose representation is an InlineRepresentation. Any other
     * declaration, including one whose representation is null, gives false.
     */
    public static final boolean isUnderlyingPropertyOfInlineClass(Declaration declaration) {
        boolean result;
        if (declaration instanceof ClassDeclaration
            && ((ClassDeclaration)declaration).getValueRepresentation() instanceof InlineRepresentation) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Same shape as the test above, but for a MultiFieldRepresentation.
     */
    public static final boolean isInlineClass(Declaration declaration) {
        boolean result;
        if (declaration instanceof ClassDeclaration
            && ((ClassDeclaration)declaration).getValueRepresentation() instanceof MultiFieldRepresentation) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * A callable with an extension receiver is always false. Otherwise this takes the property
     * name from an InlineRepresentation on the containing class, or null when the container is not
     * a class or not inline. It then compares that name with the callable's name through
     * Equality.areEqual.
     */
    public static final boolean isInlineClassProperty(CallableDeclaration callable) {
        boolean result = false;
        if (callable.getExtensionReceiver() == null) {
            Declaration container = callable.getContainingDeclaration();
            boolean isClass = container instanceof ClassDeclaration;
            Identifier propertyName = null;
            ClassDeclaration owner;
            if (isClass) {
                owner = (ClassDeclaration)container;
            } else {
                owner = null;
            }
            if (owner != null) {
                int marker = DeclarationUtils.marker;
                ValueRepresentation representation = owner.getValueRepresentation();
                InlineRepresentation inline;
                if (representation instanceof InlineRepresentation) {
                    inline = (InlineRepresentation)representation;
                } else {
                    inline = null;
                }
                if (inline != null) {
                    propertyName = inline.propertyName;
                }
            }
            if (Equality.areEqual(propertyName, callable.getName())) {
                result = true;
            }
        }
        return result;
    }

    /**
     * True when either representation test holds, so it covers both InlineRepresentation and
     * MultiFieldRepresentation classes.
     */
    public static final boolean isInlineOrValueClass(Declaration declaration) {
        boolean result;
        if (!InlineClassUtils.isUnderlyingPropertyOfInlineClass(declaration)
            && !InlineClassUtils.isInlineClass(declaration)) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Needs a declaration on the type constructor that passes isInlineClass (a
     * MultiFieldRepresentation), and TypeChecks.isNullable must report the type as not nullable.
     */
    public static final boolean isRecursiveInlineClass(FilterNode type) {
        boolean result;
        ClassifierDeclaration classifier = type.getTypeConstructor().getDeclaration();
        if (classifier != null
            && InlineClassUtils.isInlineClass(classifier)
            && !TypeChecks.isNullable(type)) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Returns the InlineRepresentation's underlyingType, cast to UnderlyingType. It returns null
     * when the classifier is not a ClassDeclaration or its representation is not inline.
     */
    public static final UnderlyingType getInlineClassUnderlyingType(FilterNode type) {
        ClassifierDeclaration classifier = type.getTypeConstructor().getDeclaration();
        ClassDeclaration owner;
        if (classifier instanceof ClassDeclaration) {
            owner = (ClassDeclaration)classifier;
        } else {
            owner = null;
        }
        if (owner != null) {
            int marker = DeclarationUtils.marker;
            ValueRepresentation representation = owner.getValueRepresentation();
            InlineRepresentation inline;
            if (representation instanceof InlineRepresentation) {
                inline = (InlineRepresentation)representation;
            } else {
                inline = null;
            }
            if (inline != null) {
                return (UnderlyingType)inline.underlyingType;
            }
        }
        return null;
    }
}
