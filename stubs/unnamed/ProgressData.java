// Stand-in for WorkManager internals (progress data): ProgressData.
package unnamed;

public interface ProgressData {
}
