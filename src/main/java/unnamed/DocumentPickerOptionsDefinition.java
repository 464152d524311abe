/*
 * Registers reflective metadata for DocumentPickerOptions and reads and writes its three
 * properties by numeric index. The static block builds one ClassDefinition whose entries are
 * copyToCacheDirectory (0), type as a list of strings (1) and multiple (2), each with this class
 * as accessor. The get and set methods switch on those same numbers, so the definition and both
 * switches must stay in step.
 */
package unnamed;

import expo.modules.documentpicker.DocumentPickerOptions;
import expo.modules.kotlin.records.Field;

import java.util.List;

public final class DocumentPickerOptionsDefinition implements PropertyAccessor {
    /**
     * Built once at class load; every property entry points back to the single accessor instance
     * created in the static block.
     */
    public static final ClassDefinition definition;

    static {
        DocumentPickerOptionsDefinition accessor = new DocumentPickerOptionsDefinition();
        EmptyArguments emptyArguments = EmptyArguments.INSTANCE;
        definition = new ClassDefinition(DocumentPickerOptions.class, new AnnotationSpec[]{new AnnotationSpec(28, ClassMarker.class, emptyArguments, false)}, new PropertyDefinition[]{new PropertyDefinition("copyToCacheDirectory", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, emptyArguments, false)}, TypeFactory2.BOOLEAN, 0, accessor), new PropertyDefinition("type", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, emptyArguments, false)}, TypeFactory2.createType(List.class, false, ArrayHelper.listOf(new TypeArgument[]{TypeFactory2.STRING})), 1, accessor), new PropertyDefinition("multiple", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, emptyArguments, false)}, TypeFactory2.BOOLEAN, 2, accessor)}, new TypeDispatcher[]{new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24)});
    }

    /**
     * Index 2 boxes getMultiple's boolean, while indexes 0 and 1 return the getter's result as is.
     * Any other index reaches Failures.throwIndexOutOfBounds with the index as text, and the null
     * return follows it.
     */
    @Override // unnamed.PropertyAccessor
    public final Object __pika$PropertyGet(Object target, int index) {
        if (index == 0) {
            target.getClass();
            return ((DocumentPickerOptions) target).getCopyToCacheDirectory();
        }
        if (index == 1) {
            target.getClass();
            return ((DocumentPickerOptions) target).getType();
        }
        if (index == 2) {
            target.getClass();
            return Boolean.valueOf(((DocumentPickerOptions) target).getMultiple());
        }
        Failures.throwIndexOutOfBounds(String.valueOf(index));
        return null;
    }

    /**
     * Each branch throws NullPointerException for a null value before the cast. A value of the
     * wrong type fails the cast with ClassCastException. Example: index 1 with a List of strings
     * replaces type.
     */
    @Override // unnamed.PropertyAccessor
    public final void __pika$PropertySet(Object target, int index, Object value) {
        if (index == 0) {
            DocumentPickerOptions documentPickerOptions = (DocumentPickerOptions) target;
            value.getClass();
            documentPickerOptions.copyToCacheDirectory = (Boolean) value;
        } else if (index == 1) {
            DocumentPickerOptions documentPickerOptions = (DocumentPickerOptions) target;
            value.getClass();
            documentPickerOptions.type = (List) value;
        } else if (index == 2) {
            DocumentPickerOptions documentPickerOptions = (DocumentPickerOptions) target;
            value.getClass();
            documentPickerOptions.multiple = (Boolean) value;
        } else {
            Failures.throwIndexOutOfBounds(String.valueOf(index));
        }
    }
}
