// Stand-in for React Native's default ReactHostDelegate (React Native, not served): context, packages, entry, asset, bundle path, handlers and JS runtime.
package unnamed;

import com.facebook.react.runtime.hermes.HermesInstance;
import java.lang.ref.WeakReference;
import java.util.List;

public class HostDelegate {
    public final WeakReference contextRef;
    public final List packages;
    public final String jsMainModulePath;
    public final String bundleAssetName;
    public final String bundlePath;
    public final List hostHandlers;
    public final HermesInstance jsRuntimeFactory;

    public HostDelegate(WeakReference contextRef, List packages, String jsMainModulePath, String bundleAssetName, String bundlePath, List hostHandlers, HermesInstance jsRuntimeFactory) {
        this.contextRef = contextRef;
        this.packages = packages;
        this.jsMainModulePath = jsMainModulePath;
        this.bundleAssetName = bundleAssetName;
        this.bundlePath = bundlePath;
        this.hostHandlers = hostHandlers;
        this.jsRuntimeFactory = jsRuntimeFactory;
    }
}
