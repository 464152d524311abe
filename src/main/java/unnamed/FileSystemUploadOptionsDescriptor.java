/*
 * Gives direct, indexed get and set access to the seven FileSystemUploadOptions properties and
 * builds, at class load, a ClassDefinition that describes them. Indices 0 to 6 map in order to
 * headers, httpMethod, sessionType, uploadType, fieldName, mimeType and parameters. The static
 * descriptor registers one PropertyDefinition for each index, with this same instance as the
 * accessor, so both switches must keep that numbering. Any other index goes to
 * Failures.throwIndexOutOfBounds.
 */
package unnamed;

import expo.modules.filesystem.legacy.FileSystemUploadOptions;
import expo.modules.filesystem.legacy.FileSystemUploadType;
import expo.modules.filesystem.legacy.HttpMethod;
import expo.modules.filesystem.legacy.SessionType;
import expo.modules.kotlin.records.Field;

import java.util.Map;

public final class FileSystemUploadOptionsDescriptor implements PropertyAccessor {
    /**
     * Set in the static block below. It holds the class annotation list and the seven property
     * definitions in index order.
     */
    public static final ClassDefinition descriptor;
    @Override
    public final Object __pika$PropertyGet(Object obj, int index) {
        // Each obj.getClass() call acts as a null check: a null target throws NullPointerException
        // before the cast.
        switch (index) {
            case 0:
                obj.getClass();
                return ((FileSystemUploadOptions) obj).getHeaders();
            case 1:
                obj.getClass();
                return ((FileSystemUploadOptions) obj).getHttpMethod();
            case 2:
                obj.getClass();
                return ((FileSystemUploadOptions) obj).getSessionType();
            case 3:
                obj.getClass();
                return ((FileSystemUploadOptions) obj).getUploadType();
            case 4:
                obj.getClass();
                return ((FileSystemUploadOptions) obj).getFieldName();
            case 5:
                obj.getClass();
                return ((FileSystemUploadOptions) obj).getMimeType();
            case 6:
                obj.getClass();
                return ((FileSystemUploadOptions) obj).getParameters();
            default:
                Failures.throwIndexOutOfBounds(String.valueOf(index));
                return null;
        }
    }
    @Override
    public final void __pika$PropertySet(Object obj, int index, Object obj2) {
        // A null obj fails here too, with NullPointerException when the field is written.
        switch (index) {
            case 0:
                ((FileSystemUploadOptions) obj).headers = (Map) obj2;
                break;
            case 1:
                // httpMethod, sessionType and uploadType reject a null value through
                // obj2.getClass(), while headers, fieldName, mimeType and parameters are assigned
                // without a null check.
                obj2.getClass();
                ((FileSystemUploadOptions) obj).httpMethod = (HttpMethod) obj2;
                break;
            case 2:
                obj2.getClass();
                ((FileSystemUploadOptions) obj).sessionType = (SessionType) obj2;
                break;
            case 3:
                obj2.getClass();
                ((FileSystemUploadOptions) obj).uploadType = (FileSystemUploadType) obj2;
                break;
            case 4:
                ((FileSystemUploadOptions) obj).fieldName = (String) obj2;
                break;
            case 5:
                ((FileSystemUploadOptions) obj).mimeType = (String) obj2;
                break;
            case 6:
                ((FileSystemUploadOptions) obj).parameters = (Map) obj2;
                break;
            default:
                Failures.throwIndexOutOfBounds(String.valueOf(index));
                break;
        }
    }
    static {
        // One accessor instance is shared by all seven PropertyDefinitions, and each definition
        // passes its own index back to it.
        FileSystemUploadOptionsDescriptor instance = new FileSystemUploadOptionsDescriptor();
        // The class carries a ClassMarker annotation spec. Each property gets its own one-element
        // array that holds a Field annotation spec.
        AnnotationSpec[] annotations = {new AnnotationSpec(28, ClassMarker.class, EmptyMap.INSTANCE, false)};
        AnnotationSpec[] annotations2 = {new AnnotationSpec(28, Field.class, EmptyMap.INSTANCE, false)};
        PluginEntry typeKey = TypeFactory2.mapArgument;
        // headers and parameters are both typed as Map, with the same type argument for key and
        // value. Each property builds its own copy of that type.
        ListArgument mapType = TypeFactory2.genericType(Map.class, true, ArrayHelper.listOf(new TypeArgument[]{typeKey, typeKey}));
        Visibility visibility = Visibility.PUBLIC;
        PropertyDefinition headersProp = new PropertyDefinition("headers", visibility, annotations2, mapType, 0, instance);
        AnnotationSpec[] annotations3 = {new AnnotationSpec(28, Field.class, EmptyMap.INSTANCE, false)};
        // httpMethod, sessionType and uploadType each get a class type for their own class, while
        // fieldName and mimeType share stringType.
        PluginEntry httpMethodDescriptor = TypeFactory2.classType(HttpMethod.class, false, null);
        PropertyDefinition httpMethodProp = new PropertyDefinition("httpMethod", visibility, annotations3, httpMethodDescriptor, 1, instance);
        AnnotationSpec[] annotations4 = {new AnnotationSpec(28, Field.class, EmptyMap.INSTANCE, false)};
        PluginEntry sessionTypeDescriptor = TypeFactory2.classType(SessionType.class, false, null);
        PropertyDefinition sessionTypeProp = new PropertyDefinition("sessionType", visibility, annotations4, sessionTypeDescriptor, 2, instance);
        AnnotationSpec[] annotations5 = {new AnnotationSpec(28, Field.class, EmptyMap.INSTANCE, false)};
        PluginEntry uploadTypeDescriptor = TypeFactory2.classType(FileSystemUploadType.class, false, null);
        PropertyDefinition uploadTypeProp = new PropertyDefinition("uploadType", visibility, annotations5, uploadTypeDescriptor, 3, instance);
        AnnotationSpec[] annotations6 = {new AnnotationSpec(28, Field.class, EmptyMap.INSTANCE, false)};
        PluginEntry stringType = TypeFactory2.stringType;
        PropertyDefinition fieldNameProp = new PropertyDefinition("fieldName", visibility, annotations6, stringType, 4, instance);
        AnnotationSpec[] annotations7 = {new AnnotationSpec(28, Field.class, EmptyMap.INSTANCE, false)};
        PropertyDefinition mimeTypeProp = new PropertyDefinition("mimeType", visibility, annotations7, stringType, 5, instance);
        AnnotationSpec[] annotations8 = {new AnnotationSpec(28, Field.class, EmptyMap.INSTANCE, false)};
        ListArgument parametersMapType = TypeFactory2.genericType(Map.class, true, ArrayHelper.listOf(new TypeArgument[]{typeKey, typeKey}));
        PropertyDefinition parametersProp = new PropertyDefinition("parameters", visibility, annotations8, parametersMapType, 6, instance);
        // The property array order matches the switch indices above. The dispatcher array holds
        // eleven identical TypeDispatcher(24) entries.
        descriptor = new ClassDefinition(FileSystemUploadOptions.class, annotations, new PropertyDefinition[]{headersProp, httpMethodProp, sessionTypeProp, uploadTypeProp, fieldNameProp, mimeTypeProp, parametersProp}, new TypeDispatcher[]{new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24)});
    }
}
