/*
 * Describes EmailRecord$Patch as a record with three fields and gives indexed access to them. The
 * static block builds METADATA, in which each PropertyDefinition carries a position and the shared
 * accessor. Position 0 goes with getId and setId, 1 with the label and 2 with the address.
 * PropertyGet and PropertySet switch on that same position to reach the matching getter or setter.
 * The position in the definition and the two switch cases must stay in step, or a field is read or
 * written through the wrong branch.
 */
package unnamed;

import expo.modules.contacts.next.records.fields.EmailRecord$Patch;
import expo.modules.kotlin.records.Field;
import expo.modules.kotlin.types.ValueOrUndefined;

public final class EmailPatchDescriptor implements PropertyAccessor {
    public static final ClassDefinition METADATA;

    static {
        // This one accessor instance is passed to every property definition, so index-based reads
        // and writes for all three fields come back through this class.
        EmailPatchDescriptor accessor = new EmailPatchDescriptor();
        AnnotationOrigin origin = AnnotationOrigin.DEFAULT;
        AnnotationSpec ann0 = new AnnotationSpec(28, ClassMarker.class, origin, false);
        // The id property carries both the id marker and the field annotation, while label and
        // address carry only the field annotation.
        AnnotationSpec ann2 = new AnnotationSpec(28, IdMarker.class, origin, false);
        AnnotationSpec ann1 = new AnnotationSpec(28, Field.class, origin, false);
        TypeSpec stringType = TypeSpecs.STRING;
        PropertyDefinition prop0 = new PropertyDefinition("", Visibility.PUBLIC, new AnnotationSpec[]{ann2, ann1}, stringType, 0, accessor);
        AnnotationSpec ann3 = new AnnotationSpec(28, Field.class, origin, false);
        TypeSpec argumentType = TypeSpecs.STRING_ARGUMENT;
        // Label and address are both declared as ValueOrUndefined over the string argument type,
        // which is why their setters cast the incoming value to ValueOrUndefined rather than
        // String.
        GenericTypeSpec labelType = TypeSpecs.generic(ValueOrUndefined.class, false, CollectionUtils.listOf(new TypeArgument[]{argumentType}));
        PropertyDefinition prop1 = new PropertyDefinition("label", Visibility.PUBLIC, new AnnotationSpec[]{ann3}, labelType, 1, accessor);
        AnnotationSpec ann4 = new AnnotationSpec(28, Field.class, origin, false);
        GenericTypeSpec addressType = TypeSpecs.generic(ValueOrUndefined.class, false, CollectionUtils.listOf(new TypeArgument[]{argumentType}));
        PropertyDefinition prop2 = new PropertyDefinition("address", Visibility.PUBLIC, new AnnotationSpec[]{ann4}, addressType, 2, accessor);
        AnnotationSpec[] annotations = new AnnotationSpec[]{ann0};
        PropertyDefinition[] properties = new PropertyDefinition[]{prop0, prop1, prop2};
        ClassDefinition def = new ClassDefinition(EmailRecord$Patch.class, annotations, properties, AnnotationConstants.DEFAULT_DISPATCHERS);
        METADATA = def;
    }

    @Override
    public final Object __pika$PropertyGet(Object instance,int index) {
        // Index 0 returns the id, 1 the label and 2 the address. Any other index, negative ones
        // included, goes to the out-of-bounds failure with the index given as a string.
        switch (index){
            case 0:
                EmailRecord$Patch patch = (EmailRecord$Patch)instance;
                return patch.getId();
            case 1:
                EmailRecord$Patch patch1 = (EmailRecord$Patch)instance;
                return patch1.getLabel();
            case 2:
                EmailRecord$Patch patch2 = (EmailRecord$Patch)instance;
                return patch2.getAddress();
            default:
                Failures.throwIndexOutOfBounds(String.valueOf(index));
                return null;
        }
    }

    @Override
    public final void __pika$PropertySet(Object instance,int index,Object param) {
        // Each cast must match the declared type. A non-String value at index 0, or a
        // non-ValueOrUndefined value at 1 or 2, throws ClassCastException before the patch is
        // changed.
        switch (index){
            case 0:
                EmailRecord$Patch patch = (EmailRecord$Patch)instance;
                patch.setId((String)param);
                break;
            case 1:
                EmailRecord$Patch patch1 = (EmailRecord$Patch)instance;
                patch1.setLabel((ValueOrUndefined)param);
                break;
            case 2:
                EmailRecord$Patch patch2 = (EmailRecord$Patch)instance;
                patch2.setAddress((ValueOrUndefined)param);
                break;
            default:
                Failures.throwIndexOutOfBounds(String.valueOf(index));
        }
    }
}
