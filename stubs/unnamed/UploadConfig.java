// Stand-in for an upload manager's stored upload record
package unnamed;

public class UploadConfig {
  public boolean hasTotal;
  public long totalBytes;
  public long bytesUploaded;
  public int status;
}
