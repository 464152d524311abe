/*
 * Describes RemoveEventInput for record conversion: id (index 0) and instanceStartDate (index 1).
 * The same class acts as accessor, dispatching get and set on those indices, and any other index
 * goes to Failures.throwIndexOutOfBounds.
 */
package unnamed;

import expo.modules.calendar.domain.event.records.input.RemoveEventInput;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.types.Either;

public final class RemoveEventInputDescriptorProvider implements PropertyAccessor {
    public static final ClassDefinition REMOVE_EVENT_INPUT_DESCRIPTOR;

    static {
        RemoveEventInputDescriptorProvider accessor = new RemoveEventInputDescriptorProvider();
        // id is a String marked with Field and RecordId. instanceStartDate is an Either of String
        // or Date, created with the flag set to true. The trailing array holds six
        // TypeDispatcher(24) entries.
        REMOVE_EVENT_INPUT_DESCRIPTOR = new ClassDefinition(RemoveEventInput.class, new AnnotationSpec[]{new AnnotationSpec(28, ClassMarker.class, AnnotationArgs.NONE, false)}, new PropertyDefinition[]{new PropertyDefinition("id", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, AnnotationArgs.NONE, false), new AnnotationSpec(28, RecordId.class, AnnotationArgs.NONE, false)}, TypeFactory2.STRING, 0, accessor), new PropertyDefinition("instanceStartDate", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, AnnotationArgs.NONE, false)}, TypeFactory2.create(Either.class, true, ArrayHelper.asList(TypeFactory2.STRING, TypeFactory2.DATE)), 1, accessor)}, new TypeDispatcher[]{new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24)});
    }

    @Override
    public final Object __pika$PropertyGet(Object obj, int index) {
        if (index == 0) {
            return ((RemoveEventInput) obj).getId();
        }
        if (index != 1) {
            Failures.throwIndexOutOfBounds(String.valueOf(index));
            return null;
        }
        return ((RemoveEventInput) obj).getInstanceStartDate();
    }

    @Override
    public final void __pika$PropertySet(Object obj, int index, Object value) {
        if (index == 0) {
            RemoveEventInput removeEventInput = (RemoveEventInput) obj;
            removeEventInput.id = (String) value;
        } else if (index != 1) {
            Failures.throwIndexOutOfBounds(String.valueOf(index));
        } else {
            ((RemoveEventInput) obj).instanceStartDate = (Either) value;
        }
    }
}
