// Stand-in for kotlinx-serialization's naming-strategy check (flattened name): the format must not rename the descriptor's elements.
package unnamed;

public final class NamingChecks {
    private NamingChecks() {
    }

    /** This format has no naming strategy, so every descriptor passes. */
    public static void validate(JsonFormat format, DescriptorType descriptor) {
    }
}
