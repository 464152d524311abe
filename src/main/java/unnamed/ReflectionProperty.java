/*
 * Reflection view of a property, identified by its container, name, JVM signature and an optional
 * bound receiver. The descriptor is supplied through ComputedValues, and the backing Java field is
 * created lazily in publication mode; both come from JavaFieldFactory bound to this object.
 * computeJavaMember uses the property's metadata flags to choose between that field, a member
 * looked up by name and descriptor, or null. Getter and setter requests go through the subclass's
 * getOwnerProperty.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Member;

import kotlin.Lazy;

public abstract class ReflectionProperty
        extends PropertyBase
        implements PropertyMarker {

    public static final Object SENTINEL = new Object();
    public final DeclarationContainer container;
    public final String name;
    public final String signature;
    public final Object boundReceiver;
    public final Lazy javaField;
    public final DescriptorSource descriptorProvider;

    public ReflectionProperty(DeclarationContainer container, PropertyDescriptor descriptor) {
        // The short constructor takes the name from the descriptor, computes the signature through
        // the descriptor's mapper, and leaves the property unbound through NO_RECEIVER.
        this(container, descriptor.getName().asString(), ReflectionHelper.mapperFor(descriptor).computeSignature(), descriptor, ReceiverMarker.NO_RECEIVER);
    }

    public ReflectionProperty(DeclarationContainer container, String readableName, String signature, PropertyDescriptor descriptor, Object boundReceiver) {
        this.container = container;
        this.name = readableName;
        this.signature = signature;
        this.boundReceiver = boundReceiver;
        // JavaFieldFactory with argument 0 backs javaField, and with argument 1 it backs the
        // descriptor provider.
        this.javaField = LazyFactory.create(LazyMode.PUBLICATION, new JavaFieldFactory(this, 0));
        this.descriptorProvider = ComputedValues.computed(descriptor, new JavaFieldFactory(this, 1));
    }

    @Override
    public final boolean equals(Object other) {
        final ReflectionProperty otherProperty = CastUtils.castOrNull(other);
        if (otherProperty == null) {
            return false;
        }
        // Equality needs container, name, signature and bound receiver to match; the descriptor is
        // not compared.
        return EqualityUtils.equalsNullable(this.container, otherProperty.container) && 
                EqualityUtils.equalsNullable(this.name, otherProperty.name) && 
                EqualityUtils.equalsNullable(this.signature, otherProperty.signature) && 
                EqualityUtils.equalsNullable(this.boundReceiver, otherProperty.boundReceiver);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // boundReceiver is left out of the hash, which is consistent because equal properties
        // already share the three hashed parts.
        return this.signature.hashCode() + HashHelper.combine(this.container.hashCode() * 31, 31, this.name);
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    @Override
    public final Accessor getGetter() {
        return getOwnerProperty().getGetter();
    }

    @Override
    public final DeclarationContainer getContainer() {
        return this.container;
    }

    @Override
    public final String toString() {
        return Renderer.render(getDescriptor());
    }

    @Override
    public final boolean isBound() {
        // Compared by identity against the NO_RECEIVER marker.
        return this.boundReceiver != ReceiverMarker.NO_RECEIVER;
    }

    public final Member computeJavaMember() {
        // A descriptor without metadata has no Java member to resolve, so the result is null.
        if (!getDescriptor().hasMetadata()) {
            return null;
        }
        final ProtoProperty metaProp;
        final ReflectionCacheEntry cache = ReflectionHelper.INSTANCE;
        final KotlinMetadata descriptorMapped = ReflectionHelper.mapperFor(getDescriptor());
        // When the mapped form carries no proto metadata, or proto flag 0x10 is clear, the lazily
        // created Java field is returned instead.
        if (!(descriptorMapped instanceof MetadataHolder) || ((metaProp = ((MetadataHolder) descriptorMapped).proto).flags & 0x10) != 16) {
            return (Field) this.javaField.getValue();
        }
        final StringResolver context = ((MetadataHolder) descriptorMapped).strings;
        final ProtoSignature jvmSignature = metaProp.signature;
        // Name and descriptor indices are used only when both signature bits 1 and 2 are set;
        // otherwise the result is null.
        if ((jvmSignature.flags & 1) != 1 || (jvmSignature.flags & 2) != 2) {
            return null;
        }
        return this.container.findMember(context.getString(jvmSignature.nameIndex), context.getString(jvmSignature.descIndex));
    }

    public final Object computeBoundReceiver() {
        return BoundReceivers.bind(this.boundReceiver, getDescriptor());
    }

    public abstract OwnerContext getOwnerProperty();

    @Override
    public final Accessor getSetter() {
        // Calling getClass dereferences the owner, so a null owner throws before null is returned.
        getOwnerProperty().getClass();
        return null;
    }

    @Override
    public final PropertyDescriptor getDescriptor() {
        Object invoke = this.descriptorProvider.invoke();
        return (PropertyDescriptor) invoke;
    }
}
