/*
 * Gives index-based get and set access to ReadingOptions fields and builds, once at class load, a
 * ClassDefinition that ties each property's name, annotation, type and index to this accessor. The
 * index stored in each PropertyDefinition is the one the get and set methods switch on, so adding
 * a property means changing both methods and the definitions together. Indices outside 0 to 2 end
 * in Failures.throwIndexOutOfBounds.
 */
package unnamed;

import expo.modules.filesystem.legacy.EncodingType;
import expo.modules.filesystem.legacy.ReadingOptions;
import expo.modules.kotlin.records.Field;

// Properties accessor for ReadingOptions
// Reflection metadata for 3 properties with their annotations
public final class ReadingOptionsProperties implements PropertyAccessor {

    // Property indices: 0 = encoding, 1 = position, 2 = length
    @Override
    public final Object __pika$PropertyGet(Object instance, int propertyIndex) {
        // Nested checks leave index 0 for the final encoding return; e.g. index 2 returns
        // getLength() and index 3 reaches the failure call.
        if (propertyIndex != 0) {
            if (propertyIndex != 1) {
                if (propertyIndex != 2) {
                    Failures.throwIndexOutOfBounds(String.valueOf(propertyIndex));
                    return null;
                }
                ReadingOptions options = (ReadingOptions) instance;
                return options.getLength();
            } else {
                ReadingOptions options = (ReadingOptions) instance;
                return options.getPosition();
            }
        }
        ReadingOptions options = (ReadingOptions) instance;
        return options.getEncoding();
    }

    @Override
    public final void __pika$PropertySet(Object instance, int propertyIndex, Object value) {
        if (propertyIndex != 0) {
            // The Integer cast lets null through for position and length, unlike encoding, which
            // is null-checked.
            if (propertyIndex == 1) {
                ((ReadingOptions) instance).position = (Integer) value;
            } else if (propertyIndex == 2) {
                ((ReadingOptions) instance).length = (Integer) value;
            } else {
                Failures.throwIndexOutOfBounds(String.valueOf(propertyIndex));
            }
        } else {
            ReadingOptions options = (ReadingOptions) instance;
            // A null encoding throws NullPointerException before the field changes.
            value.getClass();
            options.encoding = (EncodingType) value;
        }
    }

    // Static property metadata - shared instance
    public static final ClassDefinition definition;

    // Static initializer
    static {
        ReadingOptionsProperties accessor = new ReadingOptionsProperties();
        // Record-level annotation for the whole class, placed in the annotations array passed to
        // ClassDefinition.
        AnnotationSpec recordSpec = new AnnotationSpec(28, RecordAnnotation.class, EmptyMap.INSTANCE, false);

        // encoding property
        PropertyDefinition encoding = new PropertyDefinition(
                "encoding",
                Visibility.PUBLIC,
                new AnnotationSpec[] { new AnnotationSpec(28, Field.class, EmptyMap.INSTANCE, false) },
                TypeFactory2.create(EncodingType.class, false, null),
                0,
                accessor
        );

        // position property
        PropertyDefinition position = new PropertyDefinition(
                "position",
                Visibility.PUBLIC,
                new AnnotationSpec[] { new AnnotationSpec(28, Field.class, EmptyMap.INSTANCE, false) },
                TypeFactory2.INT_TYPE,
                1,
                accessor
        );

        // length property
        PropertyDefinition length = new PropertyDefinition(
                "length",
                Visibility.PUBLIC,
                new AnnotationSpec[] { new AnnotationSpec(28, Field.class, EmptyMap.INSTANCE, false) },
                TypeFactory2.INT_TYPE,
                2,
                accessor
        );

        // Seven dispatchers are built alike with 24 and passed as one array.
        TypeDispatcher dispatcher0 = new TypeDispatcher(24);
        TypeDispatcher dispatcher1 = new TypeDispatcher(24);
        TypeDispatcher dispatcher2 = new TypeDispatcher(24);
        TypeDispatcher dispatcher3 = new TypeDispatcher(24);
        TypeDispatcher dispatcher4 = new TypeDispatcher(24);
        TypeDispatcher dispatcher5 = new TypeDispatcher(24);
        TypeDispatcher dispatcher6 = new TypeDispatcher(24);

        TypeDispatcher[] dispatchers = new TypeDispatcher[] { dispatcher0, dispatcher1, dispatcher2, dispatcher3, dispatcher4, dispatcher5, dispatcher6 };
        // Array order matches the indices 0, 1 and 2 used by the accessor methods.
        PropertyDefinition[] properties = new PropertyDefinition[] { encoding, position, length };
        AnnotationSpec[] annotations = new AnnotationSpec[] { recordSpec };

        definition = new ClassDefinition(ReadingOptions.class, annotations, properties, dispatchers);
    }
}
