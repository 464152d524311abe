/*
 * Streams one byte range of a file as an OkHttp request body, with contentLength doubling as the
 * chunk size so the declared length matches the bytes written. writeTo reopens the file on each
 * call, checks the range, seeks to the offset and copies in 256 KiB reads.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class FileChunkRequestBody extends RequestBody {
   public final MediaType contentType;
   public final long contentLength;
   public final String path;
   public final long offset;

   public FileChunkRequestBody(MediaType contentType, long contentLength, String path, long offset) {
      this.contentType = contentType;
      this.contentLength = contentLength;
      this.path = path;
      this.offset = offset;
   }

   @Override
   public final long contentLength() {
      return contentLength;
   }

   @Override
   public final MediaType contentType() {
      return contentType;
   }

   @Override
   public final void writeTo(BufferedSink sink) {
      try {
         RandomAccessFile file = new RandomAccessFile(new File(path), "r");
         long offset = this.offset;
         long size = this.contentLength;
         long end = offset + size;
         try {
            // A range past the end of the file is rejected before any byte is written; with offset
            // 1000 and size 500000 the file must hold at least 501000 bytes.
            if (end > file.length()) {
               throw new IllegalArgumentException("Invalid chunk bounds: offset=" + offset + ", size=" + size + ", file="
                     + file.length());
            }
            file.seek(offset);
            byte[] buffer = new byte[262144];
            int read;
            for (long remaining = size; remaining > 0L; remaining -= (long) read) {
               // Each read asks for at most 262144 bytes, so that example reads 262144 then
               // 237856; a short read simply loops again, but a zero or end-of-file read throws
               // with the absolute offset reached.
               read = file.read(buffer, 0, (int) Math.min(262144L, remaining));
               if (read <= 0) {
                  throw new IOException("Unexpected EOF at offset " + (size - remaining + offset));
               }
               sink.write(buffer, 0, read);
            }
         } catch (Throwable error) {
            // On failure the file is closed with the error attached and the original error
            // propagates; on success it is closed after the loop.
            try {
               throw error;
            } finally {
               CloseableHelper.closeFinally(file, error);
            }
         }
         file.close();
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
