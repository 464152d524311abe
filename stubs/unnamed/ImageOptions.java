// Stand-in for the image options of react-native-enriched-markdown (RN library, not served): URL and request params.
package unnamed;

import java.util.Map;

public class ImageOptions {
    public String url;
    public Map params;
}
