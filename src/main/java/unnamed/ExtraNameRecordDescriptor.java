/*
 * Describes ExtraNameRecord$New to a property-access layer. A static ClassDefinition lists its
 * label and name properties, and the two accessor methods read and write them by index. The
 * indices handled in get and set must match the ones given to each PropertyDefinition: 0 for label
 * and 1 for name.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.ExtraNameRecord$New;
import expo.modules.kotlin.records.Field;

public final class ExtraNameRecordDescriptor implements PropertyAccessor {
    public static final ClassDefinition DESCRIPTOR;

    static {
        ExtraNameRecordDescriptor descriptor = new ExtraNameRecordDescriptor();
        EmptyMap empty = EmptyMap.INSTANCE;
        AnnotationSpec[] classAnnotations = new AnnotationSpec[] {
            new AnnotationSpec(28, ClassMarker.class, empty, false)
        };
        // Each property gets its own annotation array marked with Field; label's array is built
        // here and name's is built inline below.
        AnnotationSpec[] propAnn = new AnnotationSpec[] {
            new AnnotationSpec(28, Field.class, empty, false)
        };
        PropertyDefinition[] properties = new PropertyDefinition[] {
            new PropertyDefinition("label", Visibility.PUBLIC, propAnn, TypeFactory2.DEFAULT, 0, descriptor),
            new PropertyDefinition("name", Visibility.PUBLIC, new AnnotationSpec[] {
                new AnnotationSpec(28, Field.class, empty, false)
            }, TypeFactory2.DEFAULT, 1, descriptor)
        };
        TypeDispatcher[] classParams = new TypeDispatcher[] {
            new TypeDispatcher(24),
            new TypeDispatcher(24),
            new TypeDispatcher(24),
            new TypeDispatcher(24),
            new TypeDispatcher(24),
            new TypeDispatcher(24)
        };
        DESCRIPTOR = new ClassDefinition(ExtraNameRecord$New.class, classAnnotations, properties, classParams);
    }

    @Override
    public final Object __pika$PropertyGet(Object record, int propertyIndex) {
        if (propertyIndex != 0) {
            if (propertyIndex == 1) {
                record.getClass();
                return ((ExtraNameRecord$New) record).getName();
            }
            Failures.throwIndexOutOfBounds(String.valueOf(propertyIndex));
            return null;
        }
        record.getClass();
        return ((ExtraNameRecord$New) record).getLabel();
    }

    @Override
    public final void __pika$PropertySet(Object record, int propertyIndex, Object value) {
        if (propertyIndex != 0) {
            if (propertyIndex == 1) {
                ((ExtraNameRecord$New) record).name = (String) value;
                return;
            }
            Failures.throwIndexOutOfBounds(String.valueOf(propertyIndex));
            return;
        }
        ((ExtraNameRecord$New) record).label = (String) value;
    }
}
