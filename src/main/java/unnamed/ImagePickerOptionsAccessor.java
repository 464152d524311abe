/*
 * Describes the fifteen properties of ImagePickerOptions to a reflection-free property layer and
 * reads or writes them by number. The static block builds one accessor and passes it to every
 * PropertyDefinition, each tagged with its own index 0 to 14. The resulting ClassDefinition is
 * published in a static field, and callers use __pika$PropertyGet and __pika$PropertySet with an
 * options object and one of those indices. The same index must mean the same property in the
 * definitions, the definition array and both switch statements, or a read or write would reach the
 * wrong getter or setter.
 */
package unnamed;

import expo.modules.imagepicker.CameraType;
import expo.modules.imagepicker.CropShape;
import expo.modules.imagepicker.DefaultTab;
import expo.modules.imagepicker.ImagePickerOptions;
import expo.modules.imagepicker.JSMediaTypes;
import expo.modules.imagepicker.MediaTypes;
import expo.modules.kotlin.records.Field;

import kotlin.Pair;

// Index-based property access for ImagePickerOptions; indices follow the order of the property definitions.
public final class ImagePickerOptionsAccessor implements PropertyAccessor {
    /**
     * Built once, when the class is initialised, and never reassigned; it is the only handle
     * through which the property definitions below are exposed.
     */
    public static final ClassDefinition classDefinition;

    static {
        // A single stateless instance serves every property, because the index stored in each
        // definition tells it which one to touch.
        ImagePickerOptionsAccessor accessor = new ImagePickerOptionsAccessor();
        EmptyArgs noArguments = EmptyArgs.INSTANCE;
        // The class-level marker and each field-level Field marker are built with the same numeric
        // argument and the shared empty argument set; only the annotation class differs.
        AnnotationSpec[] classAnnotations = new AnnotationSpec[]{new AnnotationSpec(28, _ClassMarker.class, noArguments, false)};
        // The fourteen properties built this way carry a Field annotation, and the second-to-last
        // argument is the index that later selects the matching case in the get and set switches.
        PropertyDefinition allowsEditing = new PropertyDefinition("allowsEditing", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, noArguments, false)}, TypeFactory2.BOOLEAN, 0, accessor);
        PropertyDefinition allowsMultipleSelection = new PropertyDefinition("allowsMultipleSelection", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, noArguments, false)}, TypeFactory2.BOOLEAN, 1, accessor);
        PropertyDefinition quality = new PropertyDefinition("quality", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, noArguments, false)}, TypeFactory2.DOUBLE, 2, accessor);
        PropertyDefinition selectionLimit = new PropertyDefinition("selectionLimit", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, noArguments, false)}, TypeFactory2.INTEGER, 3, accessor);
        PropertyDefinition base64 = new PropertyDefinition("base64", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, noArguments, false)}, TypeFactory2.BOOLEAN, 4, accessor);
        PropertyDefinition exif = new PropertyDefinition("exif", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, noArguments, false)}, TypeFactory2.BOOLEAN, 5, accessor);
        // mediaTypes is described as an array whose single type argument is JSMediaTypes, matching
        // the JSMediaTypes[] cast in the setter.
        PropertyDefinition mediaTypes = new PropertyDefinition("mediaTypes", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, noArguments, false)}, TypeFactory2.listOf(Object[].class, false, Lists.listOf(new TypeArgument[]{TypeFactory2.typeOf(JSMediaTypes.class, false, null)})), 6, accessor);
        PropertyDefinition videoMaxDuration = new PropertyDefinition("videoMaxDuration", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, noArguments, false)}, TypeFactory2.INTEGER, 7, accessor);
        // aspect is the only property whose type is built with true as its flag; it is a Pair of
        // two integers, such as 4 and 3, and its setter below is also the only one that accepts
        // null.
        PropertyDefinition aspect = new PropertyDefinition("aspect", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, noArguments, false)}, TypeFactory2.listOf(Pair.class, true, Lists.listOf(new TypeArgument[]{TypeFactory2.INTEGER, TypeFactory2.INTEGER})), 8, accessor);
        PropertyDefinition shape = new PropertyDefinition("shape", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, noArguments, false)}, TypeFactory2.typeOf(CropShape.class, false, null), 9, accessor);
        PropertyDefinition cameraType = new PropertyDefinition("cameraType", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, noArguments, false)}, TypeFactory2.typeOf(CameraType.class, false, null), 10, accessor);
        PropertyDefinition orderedSelection = new PropertyDefinition("orderedSelection", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, noArguments, false)}, TypeFactory2.BOOLEAN, 11, accessor);
        PropertyDefinition defaultTab = new PropertyDefinition("defaultTab", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, noArguments, false)}, TypeFactory2.typeOf(DefaultTab.class, false, null), 12, accessor);
        PropertyDefinition legacy = new PropertyDefinition("legacy", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, noArguments, false)}, TypeFactory2.BOOLEAN, 13, accessor);
        // nativeMediaTypes gets no annotations, unlike the fourteen properties above, and the
        // setter rejects writes to it, so it is read-only through this accessor.
        PropertyDefinition nativeMediaTypes = new PropertyDefinition("nativeMediaTypes", Visibility.PUBLIC, AnnotationSpecs.NO_ANNOTATIONS, TypeFactory2.typeOf(MediaTypes.class, false, null), 14, accessor);
        // Two dispatchers are created with the same argument and passed together to the class
        // definition.
        TypeDispatcher typeDispatcher = new TypeDispatcher(24);
        TypeDispatcher typeDispatcher2 = new TypeDispatcher(24);
        // The array order, allowsEditing first and nativeMediaTypes last, lines up with indices 0
        // through 14, so position in the array and index agree.
        classDefinition = new ClassDefinition(ImagePickerOptions.class, classAnnotations, new PropertyDefinition[]{allowsEditing, allowsMultipleSelection, quality, selectionLimit, base64, exif, mediaTypes, videoMaxDuration, aspect, shape, cameraType, orderedSelection, defaultTab, legacy, nativeMediaTypes}, new TypeDispatcher[]{typeDispatcher, typeDispatcher2});
    }

    /**
     * Returns the current value of the property with the given index, boxed as Object; for
     * example, index 2 reads getQuality().
     */
    @Override
    public final Object __pika$PropertyGet(Object ptr, int index) {
        // Each case reads through the public getter, so any logic inside a getter runs on every
        // access.
        switch (index) {
            case 0:
                Object instance = ptr;
                // Calling getClass() on ptr throws NullPointerException for a null target before
                // the cast, and the cast then throws ClassCastException if ptr is not an
                // ImagePickerOptions.
                instance.getClass();
                return ((ImagePickerOptions) instance).getAllowsEditing();
            case 1:
                Object instance2 = ptr;
                instance2.getClass();
                return ((ImagePickerOptions) instance2).getAllowsMultipleSelection();
            case 2:
                Object instance3 = ptr;
                instance3.getClass();
                return ((ImagePickerOptions) instance3).getQuality();
            case 3:
                Object instance4 = ptr;
                instance4.getClass();
                return ((ImagePickerOptions) instance4).getSelectionLimit();
            case 4:
                Object instance5 = ptr;
                instance5.getClass();
                return ((ImagePickerOptions) instance5).getBase64();
            case 5:
                Object instance6 = ptr;
                instance6.getClass();
                return ((ImagePickerOptions) instance6).getExif();
            case 6:
                Object instance7 = ptr;
                instance7.getClass();
                return ((ImagePickerOptions) instance7).getMediaTypes();
            case 7:
                Object instance8 = ptr;
                instance8.getClass();
                return ((ImagePickerOptions) instance8).getVideoMaxDuration();
            case 8:
                Object instanceAspect = ptr;
                instanceAspect.getClass();
                return ((ImagePickerOptions) instanceAspect).getAspect();
            case 9:
                Object instance9 = ptr;
                instance9.getClass();
                return ((ImagePickerOptions) instance9).getShape();
            case 10:
                Object instance10 = ptr;
                instance10.getClass();
                return ((ImagePickerOptions) instance10).getCameraType();
            case 11:
                Object instance11 = ptr;
                instance11.getClass();
                return ((ImagePickerOptions) instance11).getOrderedSelection();
            case 12:
                Object instance12 = ptr;
                instance12.getClass();
                return ((ImagePickerOptions) instance12).getDefaultTab();
            case 13:
                Object instance13 = ptr;
                instance13.getClass();
                return ((ImagePickerOptions) instance13).getLegacy();
            // nativeMediaTypes can be read even though it cannot be written; see case 14 in the
            // setter.
            case 14:
                Object instance14 = ptr;
                instance14.getClass();
                return ((ImagePickerOptions) instance14).getNativeMediaTypes();
            // Any index outside 0 to 14, for example 15 or -1, is passed to Failures as its
            // decimal text.
            default:
                Failures.throwIndexOutOfBounds(String.valueOf(index));
                return null;
        }
    }

    /**
     * Writes value into the property with the given index; value must already have the exact boxed
     * type the property expects, for example a Double for index 2, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void __pika$PropertySet(Object ptr, int index, Object value) {
        switch (index) {
            case 0:
                Object instance = ptr;
                // Here getClass() is called on value, not on ptr, so a null value throws
                // NullPointerException before the setter runs; a null ptr fails only later, at the
                // setter call.
                value.getClass();
                ((ImagePickerOptions) instance).setAllowsEditing((Boolean) value);
                return;
            case 1:
                Object instance2 = ptr;
                value.getClass();
                ((ImagePickerOptions) instance2).setAllowsMultipleSelection((Boolean) value);
                return;
            case 2:
                Object instance3 = ptr;
                value.getClass();
                ((ImagePickerOptions) instance3).setQuality((Double) value);
                return;
            case 3:
                Object instance4 = ptr;
                value.getClass();
                ((ImagePickerOptions) instance4).setSelectionLimit((Integer) value);
                return;
            case 4:
                Object instance5 = ptr;
                value.getClass();
                ((ImagePickerOptions) instance5).setBase64((Boolean) value);
                return;
            case 5:
                Object instance6 = ptr;
                value.getClass();
                ((ImagePickerOptions) instance6).setExif((Boolean) value);
                return;
            case 6:
                Object instance7 = ptr;
                value.getClass();
                ((ImagePickerOptions) instance7).setMediaTypes((JSMediaTypes[]) value);
                return;
            case 7:
                Object instance8 = ptr;
                value.getClass();
                ((ImagePickerOptions) instance8).setVideoMaxDuration((Integer) value);
                return;
            // No getClass() call is made on value here, so null is passed straight to setAspect,
            // in line with aspect being the one property declared with the true flag.
            case 8:
                ((ImagePickerOptions) ptr).setAspect((Pair) value);
                return;
            case 9:
                Object instance9 = ptr;
                value.getClass();
                ((ImagePickerOptions) instance9).setShape((CropShape) value);
                return;
            case 10:
                Object instance10 = ptr;
                value.getClass();
                ((ImagePickerOptions) instance10).setCameraType((CameraType) value);
                return;
            // Cases 11 to 13 assign the public fields directly instead of calling setters, so any
            // setter logic for these three properties is bypassed.
            case 11:
                Object instance11 = ptr;
                value.getClass();
                ((ImagePickerOptions) instance11).orderedSelection = (Boolean) value;
                return;
            case 12:
                Object instance12 = ptr;
                value.getClass();
                ((ImagePickerOptions) instance12).defaultTab = (DefaultTab) value;
                return;
            case 13:
                Object instance13 = ptr;
                value.getClass();
                ((ImagePickerOptions) instance13).legacy = (Boolean) value;
                return;
            // nativeMediaTypes has no backing field, so every write attempt, null or not, is
            // reported as unsupported instead of being applied.
            case 14:
                Failures.throwUnsupported("Property 'nativeMediaTypes' does not have a backing field and cannot be set.");
                return;
            // Out-of-range indices are reported the same way as in the getter, with the index as
            // text.
            default:
                Failures.throwIndexOutOfBounds(String.valueOf(index));
                return;
        }
    }
}
