// Stand-in for an image header parser's byte reader (Glide internals)
package unnamed;

public interface ByteReader {
  int readInt() throws ImageReadException;
  int readFully(byte[] buffer, int length) throws ImageReadException;
  short readByte() throws ImageReadException;
  long skip(long count);
}
