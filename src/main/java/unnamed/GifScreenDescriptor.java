/*
 * Fills the fields in read order: two unsigned 16-bit values for width and height, then flags and
 * the background index.
 */
package unnamed;

import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;

public final class GifScreenDescriptor implements GifChunkReader
{
    public byte flags;
    public int height;
    public byte backgroundIndex;
    public int width;
    
    @Override
    public final void readHeader(final GifReader gifReader) throws IOException {
        this.width = gifReader.readUInt16();
        this.height = gifReader.readUInt16();
        this.flags = gifReader.peek();
        this.backgroundIndex = gifReader.peek();
        // A third single-byte value is read but not kept.
        gifReader.peek();
    }
}
