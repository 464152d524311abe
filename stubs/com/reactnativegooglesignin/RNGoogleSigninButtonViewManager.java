// Stand-in for @react-native-google-signin/google-signin's button view manager (a sign-in service, not rebuilt): a plain button.
package com.reactnativegooglesignin;

import android.widget.Button;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

public final class RNGoogleSigninButtonViewManager extends SimpleViewManager<Button> {
    @Override
    public String getName() {
        return "RNGoogleSigninButton";
    }

    @Override
    protected Button createViewInstance(ThemedReactContext reactContext) {
        return new Button(reactContext);
    }
}
