// Stand-in for React Native's inspector frame timings observer (React Native, not served).
package com.facebook.react.devsupport.inspector;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Encodes a frame snapshot's bitmap as quality-80 JPEG, hands it to emitFrameEvent, then recycles
 * the bitmap even if emitting throws; a non-Bitmap gives null.
 */
public class FrameTimingsObserver {
    public final AtomicBoolean encodingInProgress = new AtomicBoolean();
    public final AtomicReference<Object> lastFrameBuffer = new AtomicReference<>();

    public byte[] encodeScreenshot(Object bitmap) {
        if (!(bitmap instanceof Bitmap)) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    /** Emits one frame's event with its snapshot encoded; the snapshot's bitmap is recycled after. */
    public static Object a(FrameTimingsObserver observer, int frameId, int threadId, long beginTimestamp, long commitTimestamp, long endTimestamp, unnamed.FrameSnapshot snapshot) {
        Bitmap bitmap = snapshot != null ? snapshot.bitmap : null;
        try {
            observer.emitFrameEvent(frameId, threadId, beginTimestamp, commitTimestamp, observer.encodeScreenshot(bitmap), endTimestamp);
        } finally {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    public void emitFrameEvent(Object frameId, Object threadId, Object beginTimestamp, Object endTimestamp, byte[] screenshot, Object extra) {
    }
}
