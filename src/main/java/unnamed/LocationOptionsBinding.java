/*
 * Property accessor and static class description for RequestPermissionsOptions with a single
 * property, accuracy, at index 0. The static block builds the ClassDefinition once at class load
 * and passes this binding as the property's accessor. Reads and writes through the binding then
 * arrive with index 0, and they reach the get and set methods below.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.location.next.LocationAccuracyOption;
import expo.modules.location.next.RequestPermissionsOptions;

public final class LocationOptionsBinding implements PropertyAccessor {

    public static final ClassDefinition definition;

    @Override
    public Object __pika$PropertyGet(Object view, int kind) {
        // Index 0 is the only valid property. Any other index is reported through
        // Failures.throwIndexOutOfBounds with the index as text, and the null after it only
        // satisfies the return type.
        if (kind == 0) {
            return ((RequestPermissionsOptions) view).getAccuracy();
        } else {
            Failures.throwIndexOutOfBounds(String.valueOf(kind));
            return null;
        }
    }

    @Override
    public void __pika$PropertySet(Object holder, int index, Object value) {
        // The value must be a LocationAccuracyOption, or the cast throws. Other indices fail the
        // same way as in the getter.
        if (index == 0) {
            ((RequestPermissionsOptions) holder).accuracy = (LocationAccuracyOption) value;
        } else {
            Failures.throwIndexOutOfBounds(String.valueOf(index));
        }

    }

    static {
        LocationOptionsBinding binding = new LocationOptionsBinding();
        PropertyDefinition[] properties = new PropertyDefinition[1];
        EmptyArgumentMap noArguments = EmptyArgumentMap.INSTANCE;
        AnnotationSpec[] classAnnotations = {new AnnotationSpec(28, ClassMarker.class, noArguments, false)};
        AnnotationSpec[] accuracyAnnotations = {new AnnotationSpec(28, Field.class, noArguments, false)};
        TypeDispatcher accuracyType = TypeFactory2.create(LocationAccuracyOption.class, true, null);
        // The index 0 given here must match the index the getter and setter accept for accuracy.
        properties[0] = new PropertyDefinition("accuracy", Visibility.PUBLIC, accuracyAnnotations, accuracyType, 0, binding);
        definition = new ClassDefinition(RequestPermissionsOptions.class, classAnnotations, properties, AnnotationConstants.noTypeArguments);
    }
}
