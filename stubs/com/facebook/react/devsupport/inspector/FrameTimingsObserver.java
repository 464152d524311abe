// Stand-in for React Native's inspector frame timings observer (React Native, not served).
package com.facebook.react.devsupport.inspector;

import android.graphics.Bitmap;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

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

    public void emitFrameEvent(Object frameId, Object threadId, Object beginTimestamp, Object endTimestamp, byte[] screenshot, Object extra) {
    }
}
