/*
 * Describes the six properties of AttendeeRecord as a ClassDefinition and reads or writes any of
 * them by integer index. The static block creates one shared descriptor instance, builds one
 * PropertyDefinition per property with the Field annotation, a type spec, an index from 0 to 5 and
 * that descriptor, and wraps them with the class annotations and extras into recordDescriptor. Get
 * and set calls use the same indices in their switch statements. The index given to each
 * PropertyDefinition must therefore match the case of the same property in both methods.
 * Renumbering only one side would read or write the wrong property.
 */
package unnamed;

import expo.modules.calendar.next.records.AttendeeRecord;
import expo.modules.calendar.next.records.AttendeeRole;
import expo.modules.calendar.next.records.AttendeeStatus;
import expo.modules.calendar.next.records.AttendeeType;
import expo.modules.kotlin.records.Field;

public final class AttendeeRecordDescriptor implements PropertyAccessor {
    /**
     * Assigned once in the static initializer and shared by every caller; it holds the six
     * property definitions in index order.
     */
    public static final ClassDefinition recordDescriptor;

    @Override
    public final Object __pika$PropertyGet(Object instance, int index) {
        switch (index) {
            case 0:
                return ((AttendeeRecord) instance).getId();
            case 1:
                return ((AttendeeRecord) instance).getName();
            case 2:
                return ((AttendeeRecord) instance).getRole();
            case 3:
                return ((AttendeeRecord) instance).getStatus();
            case 4:
                return ((AttendeeRecord) instance).getType();
            case 5:
                return ((AttendeeRecord) instance).getEmail();
            default:
                // Any index outside 0 to 5 is passed as text to Failures.unexpectedIndex; the null
                // below is returned only if that call returns normally.
                Failures.unexpectedIndex(String.valueOf(index));
                return null;
        }
    }

    @Override
    public final void __pika$PropertySet(Object instance, int index, Object value) {
        switch (index) {
            case 0:
                ((AttendeeRecord) instance).setId((String) value);
                break;
            case 1:
                ((AttendeeRecord) instance).name = (String) value;
                break;
            case 2:
                ((AttendeeRecord) instance).role = (AttendeeRole) value;
                break;
            case 3:
                ((AttendeeRecord) instance).status = (AttendeeStatus) value;
                break;
            case 4:
                ((AttendeeRecord) instance).type = (AttendeeType) value;
                break;
            case 5:
                ((AttendeeRecord) instance).email = (String) value;
                break;
            default:
                // An unknown index reports through the same failure path as the getter and changes
                // nothing.
                Failures.unexpectedIndex(String.valueOf(index));
                break;
        }
    }

    static {
        // The single accessor object passed to all six property definitions, so their gets and
        // sets all dispatch through this class's two switch methods.
        AttendeeRecordDescriptor descriptor = new AttendeeRecordDescriptor();

        AnnotationSpec[] classAnnotations = new AnnotationSpec[]{
            new AnnotationSpec(28, ClassMarker.class, EmptyArgs.INSTANCE, false)
        };

        AnnotationSpec[] idAnnotations = new AnnotationSpec[]{
            new AnnotationSpec(28, Field.class, EmptyArgs.INSTANCE, false)
        };
        // Index 0 here must stay in step with case 0 of both switches; the same holds for each
        // later definition.
        PropertyDefinition idProperty = new PropertyDefinition("id", Visibility.PUBLIC, idAnnotations, TypeSpecs.STRING, 0, descriptor);

        AnnotationSpec[] nameAnnotations = new AnnotationSpec[]{
            new AnnotationSpec(28, Field.class, EmptyArgs.INSTANCE, false)
        };
        PropertyDefinition nameProperty = new PropertyDefinition("name", Visibility.PUBLIC, nameAnnotations, TypeSpecs.STRING, 1, descriptor);

        AnnotationSpec[] roleAnnotations = new AnnotationSpec[]{
            new AnnotationSpec(28, Field.class, EmptyArgs.INSTANCE, false)
        };
        // Enum-typed properties get a TypeSpec built from their enum class, while the string
        // properties reuse the shared TypeSpecs.STRING.
        TypeSpec roleType = TypeSpecs.of(AttendeeRole.class, true, null);
        PropertyDefinition roleProperty = new PropertyDefinition("role", Visibility.PUBLIC, roleAnnotations, roleType, 2, descriptor);

        AnnotationSpec[] statusAnnotations = new AnnotationSpec[]{
            new AnnotationSpec(28, Field.class, EmptyArgs.INSTANCE, false)
        };
        TypeSpec statusType = TypeSpecs.of(AttendeeStatus.class, true, null);
        PropertyDefinition statusProperty = new PropertyDefinition("status", Visibility.PUBLIC, statusAnnotations, statusType, 3, descriptor);

        AnnotationSpec[] typeAnnotations = new AnnotationSpec[]{
            new AnnotationSpec(28, Field.class, EmptyArgs.INSTANCE, false)
        };
        TypeSpec typeType = TypeSpecs.of(AttendeeType.class, true, null);
        PropertyDefinition typeProperty = new PropertyDefinition("type", Visibility.PUBLIC, typeAnnotations, typeType, 4, descriptor);

        AnnotationSpec[] emailAnnotations = new AnnotationSpec[]{
            new AnnotationSpec(28, Field.class, EmptyArgs.INSTANCE, false)
        };
        PropertyDefinition emailProperty = new PropertyDefinition("email", Visibility.PUBLIC, emailAnnotations, TypeSpecs.STRING, 5, descriptor);

        // The array order follows the indices 0 to 5.
        PropertyDefinition[] properties = new PropertyDefinition[]{
            idProperty, nameProperty, roleProperty, statusProperty, typeProperty, emailProperty
        };

        // Ten TypeDispatcher entries, each built with 24, are passed to ClassDefinition together
        // with the properties.
        TypeDispatcher[] extras = new TypeDispatcher[]{
            new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24),
            new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24),
            new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24)
        };

        recordDescriptor = new ClassDefinition(AttendeeRecord.class, classAnnotations, properties, extras);
    }
}
