/*
 * Kotlin property reference to the flags of a MetadataElement. The shared FLAGS instance reads the
 * receiver's int flags field and returns it boxed as an Integer.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class FlagsPropertyReference extends PropertyReference1Impl {
    public static final FlagsPropertyReference FLAGS = new FlagsPropertyReference(MetadataElement.class, "flags", "getFlags$kotlin_metadata()I", 0);

    public FlagsPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object receiver) {
        // The receiver must be a MetadataElement, or the cast throws ClassCastException.
        return Integer.valueOf(((MetadataElement) receiver).flags);
    }
}
