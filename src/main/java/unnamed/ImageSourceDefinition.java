/*
 * Registers reflective metadata for ImageSource and gets or sets its five properties by index: url
 * (0), width (1), height (2), mediaType (3) and isAnimated (4). The ClassDefinition in the static
 * block carries those indexes with this class as accessor. Both methods dispatch on the same
 * numbers, so adding or reordering a property means changing all three places together.
 */
package unnamed;

import expo.modules.image.records.ImageSource;
import expo.modules.kotlin.records.Field;

public final class ImageSourceDefinition implements PropertyAccessor {
    public static final ClassDefinition definition;

    static {
        ImageSourceDefinition accessor = new ImageSourceDefinition();
        EmptyArguments emptyArguments = EmptyArguments.INSTANCE;
        // mediaType is the only property declared with the nullable string type; the setter's
        // missing null check for it matches this.
        definition = new ClassDefinition(ImageSource.class, new AnnotationSpec[]{new AnnotationSpec(28, ClassMarker.class, emptyArguments, false)}, new PropertyDefinition[]{new PropertyDefinition("url", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, emptyArguments, false)}, TypeFactory2.STRING, 0, accessor), new PropertyDefinition("width", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, emptyArguments, false)}, TypeFactory2.INT, 1, accessor), new PropertyDefinition("height", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, emptyArguments, false)}, TypeFactory2.INT, 2, accessor), new PropertyDefinition("mediaType", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, emptyArguments, false)}, TypeFactory2.NULLABLE_STRING, 3, accessor), new PropertyDefinition("isAnimated", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, emptyArguments, false)}, TypeFactory2.BOOLEAN, 4, accessor)}, new TypeDispatcher[]{new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24)});
    }

    /**
     * Each branch null-checks the target before reading. isAnimated is boxed via Boolean.valueOf;
     * the others are returned as their getters give them. Unknown indexes go to
     * Failures.throwIndexOutOfBounds.
     */
    @Override // unnamed.PropertyAccessor
    public final Object __pika$PropertyGet(Object target, int index) {
        if (index == 0) {
            target.getClass();
            return ((ImageSource) target).getUrl();
        }
        if (index == 1) {
            target.getClass();
            return ((ImageSource) target).getWidth();
        }
        if (index == 2) {
            target.getClass();
            return ((ImageSource) target).getHeight();
        }
        if (index == 3) {
            target.getClass();
            return ((ImageSource) target).getMediaType();
        }
        if (index == 4) {
            target.getClass();
            return Boolean.valueOf(((ImageSource) target).isAnimated());
        }
        Failures.throwIndexOutOfBounds(String.valueOf(index));
        return null;
    }

    /**
     * Null values throw NullPointerException for every index except 3.
     */
    @Override // unnamed.PropertyAccessor
    public final void __pika$PropertySet(Object target, int index, Object value) {
        if (index == 0) {
            ImageSource imageSource = (ImageSource) target;
            value.getClass();
            imageSource.url = (String) value;
            return;
        }
        if (index == 1) {
            ImageSource imageSource = (ImageSource) target;
            value.getClass();
            imageSource.width = (Integer) value;
            return;
        }
        if (index == 2) {
            ImageSource imageSource = (ImageSource) target;
            value.getClass();
            imageSource.height = (Integer) value;
            return;
        }
        // With no null check here, passing null clears mediaType.
        if (index == 3) {
            ((ImageSource) target).mediaType = (String) value;
        } else if (index == 4) {
            ImageSource imageSource = (ImageSource) target;
            value.getClass();
            imageSource.isAnimated = (Boolean) value;
        } else {
            // Reached for any index outside 0 to 4.
            Failures.throwIndexOutOfBounds(String.valueOf(index));
        }
    }
}
