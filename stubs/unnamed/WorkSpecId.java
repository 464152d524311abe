// Stand-in for WorkManager internals (a work spec id): WorkSpecId.
package unnamed;

public interface WorkSpecId {
}
