/*
 * Describes SetStringOptions to a property-reflection layer and also serves as its accessor. The
 * static block builds one ClassDefinition with two public properties, each annotated with Field.
 * Index 0 is inputFormat (StringFormat) and index 1 is isSensitive (boolean), and the definition
 * is registered with this class's own instance as the callback object. The get and set methods
 * dispatch on the same indexes, so a property's position in the array and its branch in those
 * methods must stay in step.
 */
package unnamed;

import expo.modules.clipboard.SetStringOptions;
import expo.modules.clipboard.StringFormat;
import expo.modules.kotlin.records.Field;

public final class SetStringOptionsDescriptor implements PropertyAccessor {
    public static final ClassDefinition propertyDescriptor;

    static {
        // This single instance is the callback object shared by both properties.
        SetStringOptionsDescriptor callbacks = new SetStringOptionsDescriptor();
        PropertyDefinition[] properties = new PropertyDefinition[2];
        EmptyMap noArguments = EmptyMap.INSTANCE;
        // Marks the class itself, while the Field annotations below mark each property.
        AnnotationSpec[] classAnnotations = {new AnnotationSpec(28, ClassMarker.class, noArguments, false)};
        AnnotationSpec[] inputFormatAnnotations = {new AnnotationSpec(28, Field.class, noArguments, false)};
        TypeSpec inputFormatType = TypeSpecs.simple(StringFormat.class, false, null);
        // The index argument 0 is what __pika$PropertyGet and __pika$PropertySet switch on.
        properties[0] = new PropertyDefinition("inputFormat", Visibility.PUBLIC, inputFormatAnnotations, inputFormatType, 0, callbacks);
        AnnotationSpec[] isSensitiveAnnotations = {new AnnotationSpec(28, Field.class, noArguments, false)};
        // Index 1 links this property to the isSensitive branches of the accessor methods.
        properties[1] = new PropertyDefinition("isSensitive", Visibility.PUBLIC, isSensitiveAnnotations, TypeFactory2.BOOLEAN, 1, callbacks);
        Class<SetStringOptions> kClass = SetStringOptions.class;
        propertyDescriptor = new ClassDefinition(kClass, classAnnotations, properties, AnnotationConstants.DEFAULT_DISPATCHERS);
    }

    @Override
    public final Object __pika$PropertyGet(Object any, int index) {
        // The target must be a SetStringOptions. The boolean property comes back boxed.
        if (index == 0) {
            return ((SetStringOptions) any).getInputFormat();
        }
        if (index != 1) {
            // Any index other than 0 or 1 is reported as out of bounds.
            Failures.throwIndexOutOfBounds(String.valueOf(index));
            return null;
        }
        return ((SetStringOptions) any).isSensitive();
    }

    @Override
    public final void __pika$PropertySet(Object any, int index, Object value) {
        if (index == 0) {
            ((SetStringOptions) any).setInputFormat((StringFormat) value);
            return;
        }
        if (index != 1) {
            Failures.throwIndexOutOfBounds(String.valueOf(index));
            return;
        }
        ((SetStringOptions) any).setSensitive(((Boolean) value).booleanValue());
    }
}
