/*
 * Looks up React Native native modules by name, passing each request to the ModulePackage together
 * with the application context captured at construction.
 */
package unnamed;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

public final class ModuleProvider implements ModuleLookup {
	public final ModulePackage moduleRegistry;
	public final ReactApplicationContext reactContext;

	public ModuleProvider(ModulePackage moduleRegistry, ReactApplicationContext reactContext) {
		this.moduleRegistry = moduleRegistry;
		this.reactContext = reactContext;
	}

	@Override
	public final NativeModule getModule(String name) {
		return moduleRegistry.getModule(name, reactContext);
	}
}
