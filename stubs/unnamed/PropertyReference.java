// Stand-in for kotlin-reflect's property reference (flattened name): a property's name, type and annotations, read from its field.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public class PropertyReference {
    public final Field field;

    public PropertyReference(Field field) {
        this.field = field;
    }

    public String getName() {
        return field.getName();
    }

    public Type getReturnType() {
        return field.getGenericType();
    }

    public List getAnnotations() {
        return Arrays.asList(field.getAnnotations());
    }
}
