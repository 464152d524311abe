// Stand-in for a WorkManager constraint flow (androidx.work internals)
package unnamed;

public class ConstraintStream {}
