// Stand-in for @react-native-masked-view/masked-view's view manager (RN library, not served): only its name.
package org.reactnative.maskedview;

import com.facebook.react.uimanager.ViewManager;

public final class RNCMaskedViewManager extends ViewManager {
    @Override
    public String getName() {
        return "RNCMaskedView";
    }
}
