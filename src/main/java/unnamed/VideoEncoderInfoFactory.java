/*
 * Looks up encoder details for a video MIME type through CodecLookup and EncoderInfoLoader. If
 * EncoderLookupException is thrown, it logs the error and returns null.
 */
package unnamed;

public final class VideoEncoderInfoFactory {
    public static VideoEncoderDetails create(String videoMime) {
        try {
            EncoderCandidate candidate = new EncoderCandidate(CodecLookup.forMime(videoMime), videoMime);
            return EncoderInfoLoader.load(candidate, null);
        } catch (EncoderLookupException error) {
            DebugLog.log("VideoEncoderInfoImpl", "Unable to find a VideoEncoderInfoImpl", error);
            return null;
        }
    }
}
