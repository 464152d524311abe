package unnamed;

public interface NativeLinkErrorHandler
{
    /**
     * Called with the link failure and the it8 sources in play; returns a boolean.
     */
    boolean handleLinkError(final UnsatisfiedLinkError error, final it8[] sources);
}
