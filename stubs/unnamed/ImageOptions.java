// Stand-in for the image options of react-native-enriched-markdown (RN library, not served): URL and request params; as Glide request options, their option values.
package unnamed;

import java.util.Map;

public class ImageOptions extends RequestOptionsBase {
    public String url;
    public Map params;
}
