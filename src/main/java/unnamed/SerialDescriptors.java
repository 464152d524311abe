/*
 * Static helpers: one builds a serial descriptor after checking its name and kind, the other makes
 * a SpringSpec from option bits.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class SerialDescriptors {
    public static final SerialDescriptorImpl buildSerialDescriptor(
            String name, ValueFactory kind, DescriptorType[] typeParametersSerializers, Function1 builderAction
    ) {
        if (StringUtils2.isBlank(name)) {
            AppLogger.illegalArgument("Blank serial names are prohibited");
            return null;
        } else if (kind.equals(StructureKinds.CLASS)) {
            AppLogger.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        } else {
            // builderAction must run before the count is taken, since the count is the size of
            // builder.names after it runs.
            ElementRegistry builder = new ElementRegistry(name);
            builderAction.invoke(builder);

            return new SerialDescriptorImpl(
                    name,
                    kind,
                    builder.names.size(),
                    ArrayJoiner.toList(typeParametersSerializers),
                    builder
            );
        }
    }

    public static SpringSpec createDefaultSpringSpec(int i) {
        Float one = 1.0F;
        // Bit 2 picks 1500 over 400 and bit 4 nulls the first value: i = 6 gives (null, 1500), i =
        // 0 gives (1.0, 400).
        float magnitude = (i & 2) != 0 ? 1500.0F : 400.0F;
        Float optionalValue = (i & 4) != 0 ? null : one;

        return new SpringSpec(optionalValue, magnitude);
    }
}
