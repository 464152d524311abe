// Stand-in for a contacts library's image failure (flattened): an image that could not be decoded.
package unnamed;

public final class ImageDecodeException extends Exception {
    public ImageDecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
