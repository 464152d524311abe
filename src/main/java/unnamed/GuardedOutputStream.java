/*
 * Forwards writes, flush and close to a FileOutputStream, choosing the path by mode. In mode 0, an
 * IOException from the stream is wrapped in a StreamException. An existing StreamException passes
 * through as is. Every thrown Throwable is then rethrown unchecked by sneakyThrow, so these
 * overrides need no throws clause. close in any mode other than 0 returns without closing the file
 * stream, which then stays with whoever created it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class GuardedOutputStream
extends OutputStream
{
    public final int mode;
    public final FileOutputStream stream;
    public static final int UNUSED_MODE = 0;
    public GuardedOutputStream(FileOutputStream stream, int mode)
    {   
        this.mode = mode;
        this.stream = stream;
    }
    private void ensureOpen()
    {
    }
    /**
     * Mode 1 goes straight to the stream. Any other mode uses OutputStream's default, which calls
     * the three-argument write below, so mode 0 still gets the wrapping.
     */
    @Override public void write(byte[] bytes) throws IOException
    {
        switch (this.mode)
        {
        default:
            super.write(bytes);
            break;
        case 1:
            this.stream.write(bytes);
            break;
        }
    }
    @Override public void write(int value)
    {
        try
        {
            switch (this.mode)
            {
            case 0:
                try
                {
                    this.stream.write(value);
                }
                catch (StreamException e)
                {
                    throw e;
                }
                catch (IOException e)
                {
                    throw new StreamException(e.getMessage(), (Throwable)e);
                }
                break;
            default:
                // In non-zero modes an IOException is not wrapped; it is rethrown as it was
                // thrown.
                this.stream.write(value);
                break;
            }
        }
        catch (Throwable t)
        {
            // Rethrows the same object unchanged. Only the compiler's checked-exception rule is
            // bypassed.
            throw sneakyThrow(t);
        }
    }
    @Override public void write(byte[] bytes, int offset, int length)
    {
        try
        {
            switch (this.mode)
            {
            case 0:
                try
                {
                    this.stream.write(bytes, offset, length);
                }
                catch (StreamException e)
                {
                    throw e;
                }
                catch (IOException e)
                {
                    throw new StreamException(e.getMessage(), (Throwable)e);
                }
                break;
            default:
                this.stream.write(bytes, offset, length);
                break;
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }
    @Override public void flush()
    {
        try
        {
            switch (this.mode)
            {
            case 0:
                try
                {
                    this.stream.flush();
                }
                catch (StreamException e)
                {
                    throw e;
                }
                catch (IOException e)
                {
                    throw new StreamException(e.getMessage(), (Throwable)e);
                }
                break;
            default:
                this.stream.flush();
                break;
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }
    @Override public void close()
    {
        try
        {
            switch (this.mode)
            {
            case 0:
                try
                {
                    this.stream.close();
                }
                catch (StreamException e)
                {
                    throw e;
                }
                catch (IOException e)
                {
                    throw new StreamException(e.getMessage(), (Throwable)e);
                }
                break;
            default:
                // The file stream is left open in these modes.
                return;
            }
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }
    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
