// Stand-in for CameraX's video encoder info loader (flattened name): the video capabilities of a candidate's codec.
package unnamed;

public final class EncoderInfoLoader {
    private EncoderInfoLoader() {
    }

    public static VideoEncoderDetails load(EncoderCandidate candidate, Object options) throws EncoderLookupException {
        try {
            return new VideoEncoderDetails(candidate.codecInfo.getCapabilitiesForType(candidate.mimeType).getVideoCapabilities());
        } catch (IllegalArgumentException e) {
            throw new EncoderLookupException("No video capabilities for " + candidate.mimeType);
        }
    }
}
