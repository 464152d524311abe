/*
 * Describes ViewedEventOptions for a property-access layer. A static ClassDefinition lists two
 * public properties bound to this accessor: id, a string at index 0, and startNewActivityTask, a
 * boolean at index 1. Get and set dispatch on that index to read or write the matching member. The
 * indices in the definitions and in both methods must stay in step.
 */
package unnamed;

import expo.modules.calendar.dialogs.ViewedEventOptions;
import expo.modules.kotlin.records.Field;

public final class ViewedEventOptionsProperties implements PropertyAccessor {
    public static final ClassDefinition PROPERTIES;
    
    @Override
    public final Object __pika$PropertyGet(final Object o, final int n) {
        // Any index other than 0 or 1 passes its text to Failures.throwIndexOutOfBounds, and the
        // null return only follows that call.
        if (n != 0) {
            if (n == 1) {
                return ((ViewedEventOptions)o).getStartNewActivityTask();
            }
            Failures.throwIndexOutOfBounds(String.valueOf(n));
            return null;
        }
        else {
            return ((ViewedEventOptions)o).getId();
        }
    }
    
    @Override
    public final void __pika$PropertySet(final Object o, final int n, final Object o2) {
        if (n != 0) {
            // The value must be a Boolean or null, or the cast throws ClassCastException.
            if (n == 1) {
                ((ViewedEventOptions)o).startNewActivityTask = (Boolean)o2;
                return;
            }
            // Same handling for unknown indices as in the getter.
            Failures.throwIndexOutOfBounds(String.valueOf(n));
            return;
        }
        else {
            ((ViewedEventOptions)o).id = (String)o2;
        }
    }
    
    static {
        final ViewedEventOptionsProperties o = new ViewedEventOptionsProperties();
        final PropertyDefinition[] array = new PropertyDefinition[2];
        final AnnotationArguments arguments = AnnotationArguments.NONE;
        final AnnotationSpec[] classAnnotations = new AnnotationSpec[] { new AnnotationSpec(28, ClassMarker.class, arguments, false) };
        // The index argument, 0 here and 1 below, is the one the get and set methods switch on.
        array[0] = new PropertyDefinition("id", Visibility.PUBLIC, new AnnotationSpec[] { new AnnotationSpec(28, Field.class, arguments, false) }, PropertyTypes.STRING, 0, o);
        array[1] = new PropertyDefinition("startNewActivityTask", Visibility.PUBLIC, new AnnotationSpec[] { new AnnotationSpec(28, Field.class, arguments, false) }, PropertyTypes.BOOLEAN, 1, o);
        final ConstantSpec[] constants = AnnotationConstants.CONSTANTS;
        PROPERTIES = new ClassDefinition(ViewedEventOptions.class, classAnnotations, array, constants);
    }
}
