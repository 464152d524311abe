// Stand-in for kotlinx-serialization internals: MetricAnnotation (an annotation instance handed to a polymorphic serializer).
package unnamed;

import java.lang.annotation.Annotation;

public class MetricAnnotation implements Annotation {
    @Override
    public Class<? extends Annotation> annotationType() {
        return MetricAnnotation.class;
    }
}
