/*
 * Describes DownloadOptions as a class with two properties, headers and idempotent, and acts as
 * the accessor for both. The static block builds the definitions once and tags each with an index.
 * The get and set methods dispatch on that same index to the matching DownloadOptions field, so
 * the indices here and in the switch statements must agree.
 */
package unnamed;

import expo.modules.filesystem.DownloadOptions;
import expo.modules.kotlin.records.Field;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadOptionsDefinition implements PropertyAccessor {
    public static final ClassDefinition definition;

    static {
        // One shared accessor instance is passed to both property definitions.
        DownloadOptionsDefinition accessor = new DownloadOptionsDefinition();
        PropertyDefinition[] properties = new PropertyDefinition[2];
        AnnotationValues noValues = AnnotationValues.NONE;
        ClassQualifiersHolder[] classQualifiers = {new ClassQualifiersHolder(28, ClassAnnotation.class, noValues, false)};
        ClassQualifiersHolder[] headersQualifiers = {new ClassQualifiersHolder(28, Field.class, noValues, false)};
        Class<Map> mapClass = Map.class;
        TypeProjection[] mapArguments = new TypeProjection[2];
        // Both type arguments of the headers Map are the ANY projection, which gives a Map from
        // any key to any value.
        mapArguments[1] = mapArguments[0] = TypeFactory2.ANY;
        ClassTypeRef headersType = TypeFactory2.classType(mapClass, false, ListUtils.listOf(mapArguments));
        Visibility visibility = Visibility.PUBLIC;
        properties[0] = new PropertyDefinition("headers", visibility, headersQualifiers, headersType, 0, accessor);
        ClassQualifiersHolder[] idempotentQualifiers = {new ClassQualifiersHolder(28, Field.class, noValues, false)};
        BasicTypeRef idempotentType = TypeFactory2.BOOLEAN;
        properties[1] = new PropertyDefinition("idempotent", visibility, idempotentQualifiers, idempotentType, 1, accessor);
        TypeDispatcher[] dispatchers = {new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24)};
        definition = new ClassDefinition(DownloadOptions.class, classQualifiers, properties, dispatchers);
    }

    @Override
    public final Object __pika$PropertyGet(Object obj, int i) {
        if (i != 0) {
            if (i == 1) {
                return ((DownloadOptions) obj).getIdempotent();
            }
            // Indices other than 0 and 1, such as 2, go to the out-of-bounds helper with the index
            // as text.
            Failures.throwIndexOutOfBounds(String.valueOf(i));
            return null;
        }
        return ((DownloadOptions) obj).getHeaders();
    }

    @Override
    public final void __pika$PropertySet(Object obj, int i, Object obj2) {
        if (i != 0) {
            if (i == 1) {
                DownloadOptions downloadOptions = (DownloadOptions) obj;
                Boolean bool = (Boolean) obj2;
                // A null idempotent value is rejected before assignment, while headers at index 0
                // is stored without a null check.
                Intrinsics.checkNotNull(bool);
                downloadOptions.idempotent = bool;
                return;
            }
            Failures.throwIndexOutOfBounds(String.valueOf(i));
            return;
        }
        ((DownloadOptions) obj).headers = (Map) obj2;
    }
}
