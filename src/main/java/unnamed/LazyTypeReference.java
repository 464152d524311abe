/*
 * Describes a type reference built from an optional annotation, whose type is computed lazily on
 * first access. The constructor records the owner, derives a source element from the annotation or
 * NO_SOURCE, and takes the annotation's first argument. It also wraps a DeferredComputation in a
 * LazyValue from the storage manager, which getType reads through the reflected "type" property.
 */
package unnamed;

import java.util.Map;

public class LazyTypeReference implements TypedDescriptor {
    public static final ReflectedProperty[] TYPE_PROPERTIES;
    public final LazyValue typeLazy;
    public final AnnotationArgument typeParameter;
    public final QualifiedName owner;
    public final SourceElement defaultType;

    static {
        // Property metadata for "type", passed to LazyValues.getValue by getType; index 0 must
        // stay this property.
        PropertyReference property = new PropertyReference(LazyTypeReference.class, "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;", 0);
        TYPE_PROPERTIES = new ReflectedProperty[]{Reflection.factory.property(property)};
    }

    public LazyTypeReference(ResolverContext context,
                             AnnotationElement annotation, QualifiedName owner) {
        SourceElement source;
        ResolverComponents components = (ResolverComponents) context.components;
        this.owner = owner;
        if (annotation != null) {
            // getClass() on a null sourceFactory throws NullPointerException, so this line acts as
            // a null check.
            components.sourceFactory.getClass();
            source = SourceElements.sourceOf(annotation);
        } else {
            source = SourceElement.NO_SOURCE;
        }
        this.defaultType = source;
        StorageManager storageManager = components.storageManager;
        DeferredComputation computation = new DeferredComputation(7, context, this, false);
        storageManager.getClass();
        this.typeLazy = new LazyValue(storageManager, computation);
        // Null when there is no annotation or when it has no arguments.
        this.typeParameter = annotation != null ? (AnnotationArgument) ListUtils.firstOrNull(annotation.getArguments()) : null;
    }

    @Override // unnamed.TypedDescriptor
    public final SourceElement getDefaultType() {
        return this.defaultType;
    }

    @Override // unnamed.TypedDescriptor
    public final QualifiedName getOwner() {
        return this.owner;
    }

    @Override // unnamed.TypedDescriptor
    public Map getAnnotationMap() {
        return EmptyMap.INSTANCE;
    }

    @Override // unnamed.TypedDescriptor
    public final TypeModel getType() {
        // The first call runs the deferred computation; the result must be a SimpleTypeModel or
        // this cast fails.
        return (SimpleTypeModel) LazyValues.getValue(this.typeLazy, TYPE_PROPERTIES[0]);
    }
}
