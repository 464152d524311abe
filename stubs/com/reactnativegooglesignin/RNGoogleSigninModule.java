// Stand-in for @react-native-google-signin/google-signin's native module (a sign-in service, not rebuilt): only its name.
package com.reactnativegooglesignin;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public final class RNGoogleSigninModule extends ReactContextBaseJavaModule {
    public RNGoogleSigninModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNGoogleSignin";
    }
}
