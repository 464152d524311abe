/*
 * Builds an empty EnumSet when kind is 0 and an empty EnumMap for any other kind, taking the enum
 * class from the first type argument of the stored type.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionFactory implements ObjectConstructor
{
    public final int kind;
    public final Type type;
    
    public EnumCollectionFactory(final Type type, final int kind) {
        super();
        this.kind = kind;
        this.type = type;
    }
    
    @Override
    public final Object construct() {
        switch (this.kind) {
            default: {
                final Type type = this.type;
                // Only a parameterized type whose first argument is a plain Class works. Example:
                // EnumMap<Day, String> yields new EnumMap(Day.class). A raw EnumMap, or a wildcard
                // or type-variable argument, goes to TypeErrors.report instead, and null is
                // returned if that call comes back.
                if (type instanceof ParameterizedType) {
                    final Type type2 = ((ParameterizedType)type).getActualTypeArguments()[0];
                    if (type2 instanceof Class) {
                        return new EnumMap((Class)type2);
                    }
                    TypeErrors.report(this.type, "Invalid EnumMap type: ");
                }
                else {
                    TypeErrors.report(this.type, "Invalid EnumMap type: ");
                }
                return null;
            }
            case 0: {
                final Type type3 = this.type;
                if (type3 instanceof ParameterizedType) {
                    final Type type4 = ((ParameterizedType)type3).getActualTypeArguments()[0];
                    if (type4 instanceof Class) {
                        return EnumSet.noneOf((Class)type4);
                    }
                    TypeErrors.report(this.type, "Invalid EnumSet type: ");
                }
                else {
                    TypeErrors.report(this.type, "Invalid EnumSet type: ");
                }
                return null;
            }
        }
    }
}
