// Stand-in for penfeizhou gif's block interface: a GIF block that reads its fields from a GifReader.
package unnamed;

import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;

public interface GifChunkReader {
    void readHeader(GifReader gifReader) throws IOException;
}
