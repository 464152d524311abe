// Stand-in for a complex type of kotlin-metadata internals (flattened): its members by name.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ComplexType {
    public final Map<Object, Object> members = new HashMap<>();
    public final Map<Object, Object> memberTypes = new HashMap<>();

    public Object findMember(Object name) {
        return members.get(name);
    }

    public Object findMemberType(Object name) {
        return memberTypes.get(name);
    }
}
