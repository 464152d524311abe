/*
 * Describes the record type RelationRecord$Patch for reflection-free access. The static
 * ClassDefinition lists one class annotation and three public properties: id at index 0, carrying
 * RecordFieldMarker and Field, and label at 1 and name at 2, each a ValueOrUndefined of VALUE_TYPE
 * carrying Field. The same instance is given as accessor to every property. Its get and set
 * methods switch on that index, so the numbers 0, 1 and 2 here must keep matching the positions
 * passed to each PropertyDefinition.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.RelationRecord$Patch;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.types.ValueOrUndefined;

public final class RelationPatchDefinition implements PropertyAccessor {
    public static final ClassDefinition DEFINITION;

    static {
        RelationPatchDefinition relationPatchDefinition = new RelationPatchDefinition();
        // The int passed to each PropertyDefinition is the index that __pika$PropertyGet and
        // __pika$PropertySet receive for that property.
        DEFINITION = new ClassDefinition(RelationRecord$Patch.class, new AnnotationSpec[]{new AnnotationSpec(28, RecordAnnotation.class, EmptyMap.INSTANCE, false)}, new PropertyDefinition[]{new PropertyDefinition("id", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, RecordFieldMarker.class, EmptyMap.INSTANCE, false), new AnnotationSpec(28, Field.class, EmptyMap.INSTANCE, false)}, TypeFactory2.ID_TYPE, 0, relationPatchDefinition), new PropertyDefinition("label", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, EmptyMap.INSTANCE, false)}, TypeFactory2.createType(ValueOrUndefined.class, false, ArrayHelper.asList(TypeFactory2.VALUE_TYPE)), 1, relationPatchDefinition), new PropertyDefinition("name", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, EmptyMap.INSTANCE, false)}, TypeFactory2.createType(ValueOrUndefined.class, false, ArrayHelper.asList(TypeFactory2.VALUE_TYPE)), 2, relationPatchDefinition)}, AnnotationConstants.TYPE_DISPATCHERS);
    }

    @Override
    public final Object __pika$PropertyGet(final Object o, final int n) {
        switch (n) {
            default: {
                // An unknown index is passed as text to Failures.throwIndexOutOfBounds; the null
                // return is reached only if that call returns.
                Failures.throwIndexOutOfBounds(String.valueOf(n));
                return null;
            }
            case 2: {
                // Fails with NullPointerException on a null record before the cast.
                o.getClass();
                return ((RelationRecord$Patch)o).getName();
            }
            case 1: {
                o.getClass();
                return ((RelationRecord$Patch)o).getLabel();
            }
            case 0: {
                o.getClass();
                return ((RelationRecord$Patch)o).getId();
            }
        }
    }

    @Override
    public final void __pika$PropertySet(final Object o, final int n, final Object o2) {
        switch (n) {
            default: {
                Failures.throwIndexOutOfBounds(String.valueOf(n));
                return;
            }
            case 2: {
                // The new value must be non-null; label and name are assigned straight to their
                // fields, while id goes through setId as a String.
                o2.getClass();
                ((RelationRecord$Patch)o).name = (ValueOrUndefined)o2;
                return;
            }
            case 1: {
                o2.getClass();
                ((RelationRecord$Patch)o).label = (ValueOrUndefined)o2;
                return;
            }
            case 0: {
                o2.getClass();
                ((RelationRecord$Patch)o).setId((String)o2);
                return;
            }
        }
    }
}
