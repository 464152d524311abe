/*
 * Describes the three properties of PhoneRecord$Patch (id, label and number) in a static
 * ClassDefinition, and reads or writes them by index for that definition. Index 0 is id, 1 is
 * label and 2 is number, and the get and set switches must keep the same numbering. Any other
 * index goes to Failures.throwIndexOutOfBounds.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.PhoneRecord$Patch;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.types.ValueOrUndefined;

public final class PhonePatchRecordDescriptorProvider implements PropertyAccessor {
    public static final ClassDefinition PHONE_PATCH_DESCRIPTOR;

    static {
        PhonePatchRecordDescriptorProvider accessor = new PhonePatchRecordDescriptorProvider();
        // id is a String marked with both RecordId and Field. label and number are each a
        // ValueOrUndefined of String marked with Field. The third argument to each
        // PropertyDefinition is the index passed back to the accessor.
        PHONE_PATCH_DESCRIPTOR = new ClassDefinition(PhoneRecord$Patch.class, new AnnotationSpec[]{new AnnotationSpec(28, ClassMarker.class, AnnotationArgs.NONE, false)}, new PropertyDefinition[]{new PropertyDefinition("id", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, RecordId.class, AnnotationArgs.NONE, false), new AnnotationSpec(28, Field.class, AnnotationArgs.NONE, false)}, TypeFactory2.STRING, 0, accessor), new PropertyDefinition("label", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, AnnotationArgs.NONE, false)}, TypeFactory2.create(ValueOrUndefined.class, false, ArrayHelper.asList(TypeFactory2.STRING_ARG)), 1, accessor), new PropertyDefinition("number", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, AnnotationArgs.NONE, false)}, TypeFactory2.create(ValueOrUndefined.class, false, ArrayHelper.asList(TypeFactory2.STRING_ARG)), 2, accessor)}, AnnotationConstants.NO_CONSTANTS);
    }

    @Override
    public final Object __pika$PropertyGet(Object obj, int index) {
        if (index == 0) {
            return ((PhoneRecord$Patch) obj).getId();
        }
        if (index == 1) {
            return ((PhoneRecord$Patch) obj).getLabel();
        }
        if (index == 2) {
            return ((PhoneRecord$Patch) obj).getNumber();
        }
        Failures.throwIndexOutOfBounds(String.valueOf(index));
        return null;
    }

    @Override
    public final void __pika$PropertySet(Object obj, int index, Object value) {
        if (index == 0) {
            PhoneRecord$Patch patch = (PhoneRecord$Patch) obj;
            patch.setId((String) value);
        } else if (index == 1) {
            PhoneRecord$Patch patch = (PhoneRecord$Patch) obj;
            patch.label = (ValueOrUndefined) value;
        } else if (index != 2) {
            Failures.throwIndexOutOfBounds(String.valueOf(index));
        } else {
            PhoneRecord$Patch patch = (PhoneRecord$Patch) obj;
            patch.number = (ValueOrUndefined) value;
        }
    }
}
