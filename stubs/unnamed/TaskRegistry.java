// Stand-in for expo-task-manager's task service interface (flattened): only passed to a consumer's didRegister.
package unnamed;

public interface TaskRegistry {
}
