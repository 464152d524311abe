// Stand-in for helpers flattened under one name (hash mixing, string joining, CameraX resolution filling).
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ResolutionFiller {
    public static int mixHash(Object value, int hash, int multiplier) {
        return (Objects.hashCode(value) + hash) * multiplier;
    }

    public static String fill(Object label, String space, String value) {
        return label + space + value;
    }

    public static String stateName(Object state) {
        return String.valueOf(state);
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String appendAndClose(StringBuilder builder, long value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String formatField(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }

    public static void addConfigs(ResolutionSet set, Object config, Object format, Object preset, Object limit) {
        set.add(config);
    }

    public static ResolutionSet appendAndCreate(List list, ResolutionSet set) {
        list.add(set);
        return new ResolutionSet();
    }
}
