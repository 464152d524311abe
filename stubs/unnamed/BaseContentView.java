// Stand-in for React Native's view group that maplibre-react-native's views extend (React Native is the host, not
// served): a plain frame layout.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseContentView extends FrameLayout {
    public BaseContentView(Context context) {
        super(context);
    }
}
