// Stand-in for the per-entry text of the configuration param (app server request, flattened): "key":"value" in JSON.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

public class ConfigFormatter implements Function1<Object, Object> {
    public final int kind;
    public final Map props;

    public ConfigFormatter(int kind, Map props) {
        this.kind = kind;
        this.props = props;
    }

    @Override
    public Object invoke(Object key) {
        return JSONObject.quote(String.valueOf(key)) + ":" + JSONObject.quote(String.valueOf(props.get(key)));
    }
}
