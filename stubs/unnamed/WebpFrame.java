// Stand-in for penfeizhou webp's frame (flattened): one frame of a WebP animation, read from a WebpReader.
package unnamed;

import com.github.penfeizhou.animation.decode.Frame;
import com.github.penfeizhou.animation.io.Writer;

public abstract class WebpFrame extends Frame<WebpReader, Writer> {
    protected WebpFrame(WebpReader reader) {
        super(reader);
    }
}
