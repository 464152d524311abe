// Stand-in for CameraX (camera-core/camera-video) internals: SurfaceTerminationTask.
package unnamed;

public class SurfaceTerminationTask {
    public static final SurfaceTerminationTask ACTIVE_SURFACES = new SurfaceTerminationTask();
    public static final SurfaceTerminationTask TOTAL_SURFACES = new SurfaceTerminationTask();
    public Object closed;
    public Object lock;
    public java.util.concurrent.Future<?> terminationFuture;
    public Object useCount;
    public Object decrementAndGet() { return null; }
    public int finishTermination(java.lang.Object p0, java.lang.Object p1, java.lang.String p2) { return 0; }
    public Object get() { return null; }
}
