package unnamed;

public interface NativeLinkErrorHandler
{
    /**
     * Called with the link failure and the native library sources in play; returns a boolean.
     */
    boolean handleLinkError(final UnsatisfiedLinkError error, final NativeLibrarySource[] sources);
}
