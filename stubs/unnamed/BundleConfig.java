// Stand-in for a React Native bundle config (React Native, not served).
package unnamed;

import java.util.Map;

public class BundleConfig {
    public final BridgeHandle bridge;
    public final MainThreadExecutor executor;
    public final int rootTag;
    public final Map nodes;
    public final Map shadowNodes;
    public final ErrorReporter errorReporter;
    public final ConfigReader configReader;
    public final boolean hermes;

    public BundleConfig(BridgeHandle bridge, MainThreadExecutor executor, int rootTag, Map nodes, Map shadowNodes, ErrorReporter errorReporter, ConfigReader configReader, boolean hermes) {
        this.bridge = bridge;
        this.executor = executor;
        this.rootTag = rootTag;
        this.nodes = nodes;
        this.shadowNodes = shadowNodes;
        this.errorReporter = errorReporter;
        this.configReader = configReader;
        this.hermes = hermes;
    }
}
