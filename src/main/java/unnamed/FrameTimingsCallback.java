/*
 * Holds one frame's ids and its begin, commit and end timestamps together with a
 * FrameTimingsObserver. When invoked with a FrameSnapshot, it passes all of them plus that
 * snapshot to the static FrameTimingsObserver.a and returns the result.
 */
package unnamed;

import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

import kotlin.jvm.functions.Function1;

public final class FrameTimingsCallback implements Function1 {

    public final FrameTimingsObserver observer;
    public final int frameId;
    public final int threadId;
    public final long beginTimestamp;
    public final long commitTimestamp;
    public final long endTimestamp;

    public FrameTimingsCallback(FrameTimingsObserver frameTimingsObserver, int frameId, int threadId, long beginTimestamp, long commitTimestamp, long endTimestamp) {
        this.observer = frameTimingsObserver;
        this.frameId = frameId;
        this.threadId = threadId;
        this.beginTimestamp = beginTimestamp;
        this.commitTimestamp = commitTimestamp;
        this.endTimestamp = endTimestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long j = this.endTimestamp;
        return FrameTimingsObserver.a(this.observer, this.frameId, this.threadId, this.beginTimestamp, this.commitTimestamp, j, (FrameSnapshot) obj);
    }
}
