// Stand-in for MapLibre's map style expression (flattened): named argument expressions, written out as a map of
// their value forms.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MapExpression extends Expression {
    public final Map<String, Expression> entries;

    public MapExpression(Map<String, Expression> entries) {
        super("map", null);
        this.entries = entries;
    }

    @Override
    public Object toArray() {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Expression> entry : entries.entrySet()) {
            map.put(entry.getKey(), entry.getValue().toArray());
        }
        return map;
    }
}
