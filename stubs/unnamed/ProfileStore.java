// Stand-in for WorkManager's storage/network constraint tracker (androidx.work internals)
package unnamed;

public class ProfileStore {}
