// Stands in for react-native-screens' Screen view and the content view it wraps.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ScreenView extends FrameLayout {
    public View contentView;

    public ScreenView(Context context) {
        super(context);
        this.contentView = this;
    }
}
