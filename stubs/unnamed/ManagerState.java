// Stand-in for Compose runtime's Recomposer.State (compose-runtime, flattened), in declaration order.
package unnamed;

public enum ManagerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
