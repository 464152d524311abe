/*
 * Factory that parses the "modifiers" property of a ProgressModel each time it is invoked; every
 * mode value runs the same code.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ModifiersFetcher implements Factory {
    public final int mode;
    public final ProgressModel source;

    public ModifiersFetcher(ProgressModel data, int n) {
        this.mode = n;
        this.source = data;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                LinkedHashMap linkedHashMap = ModifierParser.REGISTRY;
                Map map = this.source.properties;
                // Null properties, a missing key or a non-String value all pass null to
                // ModifierParser.parse.
                Object obj = map != null ? map.get("modifiers") : null;
                String string = obj instanceof String ? (String)obj : null;
                return ModifierParser.parse(string);
            }
            case 0: 
        }
        // Reached for mode 0, which falls out of the switch.
        LinkedHashMap linkedHashMap = ModifierParser.REGISTRY;
        Map map2 = this.source.properties;
        Object obj = map2 != null ? map2.get("modifiers") : null;
        String string = obj instanceof String ? (String)obj : null;
        return ModifierParser.parse(string);
    }
}
