// Stand-in for expo-modules-core's legacy internal-module interface (Expo, not served, flattened): the interfaces it exports and its creation hook.
package unnamed;

import java.util.List;

public interface ServiceProvider {
    List getExportedInterfaces();

    void onCreate(ServiceRegistry registry);
}
