/*
 * A checked I/O exception carrying the fixed message "Gif Format error".
 */
package unnamed;

import java.io.IOException;

public final class GifFormatException extends IOException {
    public GifFormatException() {
        super("Gif Format error");
    }
}
