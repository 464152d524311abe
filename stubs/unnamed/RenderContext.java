// Stand-in for the render context of react-native-enriched-markdown's style config (RN library, not served): context, flag and scale.
package unnamed;

import android.content.Context;

public class RenderContext {
    public final Context context;
    public final boolean flag;
    public final float scale;

    public RenderContext(Context context, boolean flag, float scale) {
        this.context = context;
        this.flag = flag;
        this.scale = scale;
    }
}
