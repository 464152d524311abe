/*
 * Gives a record property framework index-based access to OnRenderProcessGoneEvent's url, title
 * and didCrash. The static initialiser describes the class with a ClassMarker annotation and three
 * Field-annotated properties: url and title as strings at indices 0 and 1, and didCrash as a
 * boolean at 2. Each property is bound to this accessor instance. __pika$PropertyGet and
 * __pika$PropertySet switch on those same indices, so they must change together with the
 * definition.
 */
package unnamed;

import expo.modules.kotlin.records.Field;
import expo.modules.webview.OnRenderProcessGoneEvent;

public final class RenderProcessGoneEventRecord implements PropertyAccessor {
    public static final ClassDefinition definition;

    static {
    RenderProcessGoneEventRecord INSTANCE = new RenderProcessGoneEventRecord();
        AnnotationSpec constructorAnnotation = new AnnotationSpec(28, ClassMarker.class, EmptyMap.EMPTY, false);

        definition = new ClassDefinition(OnRenderProcessGoneEvent.class, new AnnotationSpec[]{constructorAnnotation}, new PropertyDefinition[]{
            new PropertyDefinition("url", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, EmptyMap.EMPTY, false)}, TypeFactory2.STRING, 0, INSTANCE),
            new PropertyDefinition("title", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, EmptyMap.EMPTY, false)}, TypeFactory2.STRING, 1, INSTANCE),
            new PropertyDefinition("didCrash", Visibility.PUBLIC, new AnnotationSpec[]{new AnnotationSpec(28, Field.class, EmptyMap.EMPTY, false)}, TypeFactory2.BOOLEAN, 2, INSTANCE)
        }, new TypeDispatcher[]{new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24), new TypeDispatcher(24)});
    }

    /**
     * obj.getClass() makes a null obj fail with NullPointerException before the cast, and didCrash
     * is boxed. Any other index goes to Failures.throwIndexOutOfBounds, and the null after it is
     * reached only if that call returns.
     */
    public final Object __pika$PropertyGet(Object obj, int i) {
        if (i == 0) {
            obj.getClass();
            return ((OnRenderProcessGoneEvent) obj).getUrl();
        }
        if (i == 1) {
            obj.getClass();
            return ((OnRenderProcessGoneEvent) obj).getTitle();
        }
        if (i == 2) {
            obj.getClass();
            return Boolean.valueOf(((OnRenderProcessGoneEvent) obj).getDidCrash());
        }
        Failures.throwIndexOutOfBounds(String.valueOf(i));
        return null;
    }

    /**
     * url and title accept any String, including null. didCrash unboxes value, so it must be a
     * non-null Boolean.
     */
    public final void __pika$PropertySet(Object obj, int i, Object value) {
        if (i == 0) {
            ((OnRenderProcessGoneEvent) obj).url = (String) value;
        } else if (i == 1) {
            ((OnRenderProcessGoneEvent) obj).title = (String) value;
        } else if (i != 2) {
            Failures.throwIndexOutOfBounds(String.valueOf(i));
        } else {
            ((OnRenderProcessGoneEvent) obj).didCrash = ((Boolean) value).booleanValue();
        }
    }
}
