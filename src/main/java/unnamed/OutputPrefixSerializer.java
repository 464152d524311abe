/*
 * Wraps key parameters that are checked at construction. It exposes the id requirement as the code
 * and a descriptor built from the type URL and prefix kind. buildOutputPrefix picks bytes by
 * prefix kind: empty for RAW, a Tink prefix of the code for TINK, and a legacy prefix of the code
 * for both LEGACY and CRUNCHY.
 */
package unnamed;

public final class OutputPrefixSerializer extends ResultHolder {
    public final KeyParameters parameters;

    public OutputPrefixSerializer(KeyParameters parameters) {
        // The parameters are validated before they are stored, so a failing check leaves no
        // half-built object.
        validateType(parameters);
        this.parameters = parameters;
    }

    // fails when the variant is missing
    public static void validateType(KeyParameters parameters) {
        ((KeyTemplateOutput) parameters.variant).ordinal();
    }

    @Override
    public final Integer getCode() {
        return (Integer) this.parameters.idRequirement;
    }

    @Override
    public final KeyDescriptor getDetails() {
        return new PrefixedKeyDescriptor((String) this.parameters.typeUrl, (PrefixKind) this.parameters.prefixKind);
    }

    public final ByteBlock buildOutputPrefix() {
        PrefixKind kind = (PrefixKind) this.parameters.prefixKind;
        Integer code = (Integer) this.parameters.idRequirement;
        boolean isRaw = kind.equals(PrefixKind.RAW);
        if (isRaw) {
            return ByteBlock.copyFrom(new byte[0]);
        }
        if (kind.equals(PrefixKind.TINK)) {
            return OutputPrefixes.tinkPrefix(code);
        }
        if (kind.equals(PrefixKind.LEGACY) || kind.equals(PrefixKind.CRUNCHY)) {
            return OutputPrefixes.legacyPrefix(code);
        }
        // Any other prefix kind goes to Unreachable.fail; the null after it is returned only if
        // that call returns.
        Unreachable.fail("Unknown output prefix type");
        return null;
    }
}
