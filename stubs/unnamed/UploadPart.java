// Stand-in for one part of a multipart upload
package unnamed;

import java.util.LinkedHashMap;

public class UploadPart {
  public int partNumber;
  public int responseCode;
  public String responseBody;
  public LinkedHashMap responseHeaders = new LinkedHashMap();
  public double bytes;
}
