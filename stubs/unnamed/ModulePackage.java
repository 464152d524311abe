// Stand-in for React Native internals: ModulePackage (a package that creates native modules).
package unnamed;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

public interface ModulePackage {
    default NativeModule getModule(String name, ReactApplicationContext context) { return null; }

    default List createInternalModules(ReactApplicationContext context) { return Collections.emptyList(); }

    default List createSingletonModules(ReactApplicationContext context) { return Collections.emptyList(); }
}
