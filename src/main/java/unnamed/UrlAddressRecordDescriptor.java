/*
 * Static reflection descriptor for UrlAddressRecord$New, with index-based get and set for its two
 * String properties. DESCRIPTOR lists one class annotation, label at index 0 and url at index 1,
 * each carrying a Field annotation, and names an instance of this factory as their accessor.
 * __pika$PropertyGet and __pika$PropertySet map the same indices to the record's members, so an
 * index added to DESCRIPTOR needs matching branches in both methods.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.UrlAddressRecord$New;
import expo.modules.kotlin.records.Field;

import kotlin.jvm.internal.Intrinsics;

public final class UrlAddressRecordDescriptor implements ClassDescriptorFactory {
    public static final ClassDescriptor DESCRIPTOR;

    static {
        // One instance serves as the accessor for both properties.
        UrlAddressRecordDescriptor accessor = new UrlAddressRecordDescriptor();
        SpecKind kind = SpecKind.DEFAULT;
        // The 0 and 1 given to each PropertyDefinition are the indices the two accessor methods
        // switch on; the other numeric arguments are passed as given.
        DESCRIPTOR =
            new ClassDescriptor(
                    UrlAddressRecord$New.class,
                    new AnnotationSpec[] {
                            new AnnotationSpec(28, RecordMarker.class, kind, false)
                    },
                    new PropertyDefinition[] {
                            new PropertyDefinition(
                                    "label",
                                    Visibility.PUBLIC,
                                    new AnnotationSpec[] {
                                            new AnnotationSpec(28, Field.class, kind, false)
                                    },
                                    TypeDescriptors.STRING,
                                    0,
                                    accessor
                            ),
                            new PropertyDefinition(
                                    "url",
                                    Visibility.PUBLIC,
                                    new AnnotationSpec[] {
                                            new AnnotationSpec(28, Field.class, kind, false)
                                    },
                                    TypeDescriptors.STRING,
                                    1,
                                    accessor
                            )
                    },
                    new TypeDispatcher[] {
                            new TypeDispatcher(24),
                            new TypeDispatcher(24),
                            new TypeDispatcher(24),
                            new TypeDispatcher(24),
                            new TypeDispatcher(24),
                            new TypeDispatcher(24)
                    }
            );
    }

    @Override
    public final Object __pika$PropertyGet(Object recordObject, int index) {
        // Index 0 returns getLabel() and 1 returns getUrl(). Any other index, such as 2, goes to
        // Errors.throwIndexOutOfBounds with the text "2", and null is returned only if that call
        // returns. A null record fails checkNotNullParameter in either branch.
        if (index != 0) {
            if (index == 1) {
                Intrinsics.checkNotNullParameter(recordObject, "recordObject");
                return ((UrlAddressRecord$New) recordObject).getUrl();
            }
            Errors.throwIndexOutOfBounds(String.valueOf(index));
            return null;
        } else {
            Intrinsics.checkNotNullParameter(recordObject, "recordObject");
            return ((UrlAddressRecord$New) recordObject).getLabel();
        }
    }

    @Override
    public final void __pika$PropertySet(Object recordObject, int index, Object value) {
        // Writes the fields directly using the same index mapping. value is cast to String, so a
        // non-String throws ClassCastException, while null is stored as is. Unlike the getter, the
        // record is not null-checked first, so a null record throws NullPointerException at the
        // field write.
        if (index != 0) {
            if (index == 1) {
                ((UrlAddressRecord$New) recordObject).url = (String) value;
                return;
            }
            Errors.throwIndexOutOfBounds(String.valueOf(index));
            return;
        }
        ((UrlAddressRecord$New) recordObject).label = (String) value;
    }
}
