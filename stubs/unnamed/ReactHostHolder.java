// Stand-in for the holder of React Native's default ReactHost (React Native, not served): the one host of the process.
package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

public final class ReactHostHolder {
    public static ReactHostImpl host;
}
