// Stand-in for kotlin-reflect's declared member properties (flattened name): a class's declared fields as properties.
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class MemberProperties {
    private MemberProperties() {
    }

    public static ArrayList declared(Class type) {
        ArrayList properties = new ArrayList();
        for (Field field : type.getDeclaredFields()) {
            properties.add(new PropertyReference(field));
        }
        return properties;
    }
}
