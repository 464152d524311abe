/*
 * Immutable value holder that groups a name resolver, a class proto message, a metadata version
 * and a source element, with equality, hashing and a string form over all four.
 */
package unnamed;

public final class ClassData {
    public final StringResolver nameResolver;
    public final Message classProto;
    public final MetadataVersion metadataVersion;
    public final SourceElement sourceElement;

    public ClassData(StringResolver nameResolver, Message classProto, MetadataVersion metadataVersion,
            SourceElement sourceElement) {
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    /**
     * Two instances are equal when all four fields are equal; metadataVersion is compared with its
     * own equals, so it must not be null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ClassData) {
                ClassData other = (ClassData) o;
                if (StringUtils.areEqual(nameResolver, other.nameResolver)
                        && StringUtils.areEqual(classProto, other.classProto)
                        && metadataVersion.equals(other.metadataVersion)
                        && StringUtils.areEqual(sourceElement, other.sourceElement)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the four field hashes with a multiply-by-31 chain; every field must be non-null,
     * since each one is dereferenced.
     */
    @Override
    public final int hashCode() {
        int result = nameResolver.hashCode() * 31;
        result = (classProto.hashCode() + result) * 31;
        result = (metadataVersion.hashCode() + result) * 31;
        return sourceElement.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ClassData(nameResolver=" + nameResolver + ", classProto=" + classProto + ", metadataVersion="
                + metadataVersion + ", sourceElement=" + sourceElement + ")";
    }
}
