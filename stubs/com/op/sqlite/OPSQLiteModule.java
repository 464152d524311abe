// Stand-in for @op-engineering/op-sqlite's native module (RN library, not served): only its name.
package com.op.sqlite;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public final class OPSQLiteModule extends ReactContextBaseJavaModule {
    public OPSQLiteModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "OPSQLite";
    }
}
