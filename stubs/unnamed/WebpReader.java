// Stand-in for penfeizhou webp's reader (flattened): a WebP byte source over another reader.
package unnamed;

import com.github.penfeizhou.animation.io.FilterReader;
import com.github.penfeizhou.animation.io.Reader;

public class WebpReader extends FilterReader {
    public WebpReader(Reader reader) {
        super(reader);
    }
}
