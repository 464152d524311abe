// Stand-in for expo-task-manager's task execution callback (flattened): receives the result of a task run.
package unnamed;

import java.util.Map;

public interface TaskResultCallback {
    void accept(Map result);
}
