// Stand-in for @react-native-community/slider's view manager (RN library, not served): only its name.
package com.reactnativecommunity.slider;

import com.facebook.react.uimanager.ViewManager;

public final class ReactSliderManager extends ViewManager {
    @Override
    public String getName() {
        return "ReactSlider";
    }
}
