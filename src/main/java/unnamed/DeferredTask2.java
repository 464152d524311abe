/*
 * A deferred action whose mode picks one of two behaviours over the same four captured slots. Mode
 * 0 hands a finished codec output buffer to an encoder: it turns the MediaCodec flags into a
 * SampleInfo and reports RecoverableException instead of throwing it. Any other mode records a new
 * network and its capabilities on a NetworkGate under the gate's lock, and drops stale callbacks
 * by generation. On a real change it logs, runs the gate's callback and re-reads the default
 * network, then calls the download service outside the lock.
 */
package unnamed;

import android.media.MediaCodec;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.eko.ResumableDownloadService;

import java.nio.ByteBuffer;
import java.util.Map;

import kotlin.Unit;

public final class DeferredTask2 implements Factory {
    /**
     * 0 selects the codec path and any other value the network path. What owner, index, payload
     * and extra hold depends on this choice.
     */
    public final int mode;
    public final Object owner;
    public final int index;
    public final Object payload;
    public final Object extra;

    public DeferredTask2(Object obj, int i, Object obj2, Object obj3, int i2) {
        this.mode = i2;
        this.owner = obj;
        this.index = i;
        this.payload = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        switch (this.mode) {
            case 0:
                CodecContext codecContext = (CodecContext) this.owner;
                int i2 = this.index;
                ByteBuffer byteBuffer = (ByteBuffer) this.payload;
                MediaCodec.BufferInfo bufferInfo = (MediaCodec.BufferInfo) this.extra;
                CodecState codecState = (CodecState) codecContext.state;
                BaseMediaContext baseMediaContext = codecState.session;
                // The encode path needs an open session, so the check fails before the encoder is
                // touched.
                Checks.checkNotNull(baseMediaContext);
                try {
                    // Lets the checked exception be caught; the call below may throw it undeclared.
                    if (false) {
                        throw (RecoverableException) null;
                    }
                    Encoder encoder = (Encoder) codecState.encoder;
                    long j = bufferInfo.presentationTimeUs;
                    int i3 = bufferInfo.size;
                    int i4 = bufferInfo.flags;
                    Map map = Defaults.defaults;
                    // Bit 1 is MediaCodec.BUFFER_FLAG_KEY_FRAME and bit 4 is
                    // BUFFER_FLAG_END_OF_STREAM. Only these two are carried into SampleInfo, so
                    // others such as BUFFER_FLAG_CODEC_CONFIG (2) are dropped. For example, flags
                    // 5 gives 5 and flags 2 gives 0.
                    boolean z = (i4 & 1) == 1;
                    boolean z2 = (i4 & 4) == 4;
                    if (z) {
                        i |= 1;
                    }
                    if (z2) {
                        i |= 4;
                    }
                    encoder.encodeBuffer(i2, byteBuffer, new SampleInfo(i3, i, j));
                    return Unit.INSTANCE;
                } catch (RecoverableException e) {
                    // The error is reported and null is returned instead of Unit, so the caller
                    // can tell that the buffer was not encoded.
                    ErrorReporter.report(e);
                    return null;
                }
            default:
                NetworkGate nativeWrapper = (NetworkGate) this.owner;
                int i5 = this.index;
                Network network = (Network) this.payload;
                NetworkCapabilities networkCapabilities = (NetworkCapabilities) this.extra;
                synchronized (nativeWrapper.lock) {
                    // index holds the generation from when the callback was posted. If the gate
                    // has moved on, the update is dropped without storing anything.
                    if (i5 != nativeWrapper.generation) {
                        return Unit.INSTANCE;
                    }
                    // i becomes 1 when the network object differs or when the capabilities differ.
                    // Both sides of the capability comparison are first passed through
                    // NetworkGate.normalize.
                    if (!network.equals(nativeWrapper.network) || !EqualityUtils.equalsNullable(NetworkGate.normalize(nativeWrapper, networkCapabilities), NetworkGate.normalize(nativeWrapper, nativeWrapper.capabilities))) {
                        i = 1;
                    }
                    // The new pair is stored even when nothing counted as a change, so the next
                    // comparison starts from the latest values.
                    nativeWrapper.network = network;
                    nativeWrapper.capabilities = networkCapabilities;
                    if (i == 0) {
                        return Unit.INSTANCE;
                    }
                    Map map2 = DebugConfig.logs;
                    String message = "Default network changed: " + network;
                    if (DebugConfig.DEBUG) {
                        Log.d("UnmeteredNetworkGate", message);
                    }
                    NetworkGate.logAndRun(nativeWrapper, "Default network changed", new NetworkCallback(8, nativeWrapper));
                    // The default network is re-read after the callback runs. A null result skips
                    // onNetworkChanged.
                    Network defaultNetwork = nativeWrapper.defaultNetwork();
                    if (defaultNetwork != null) {
                        nativeWrapper.onNetworkChanged(defaultNetwork);
                    }
                }
                // This runs outside the lock and only after a real change, because stale or
                // unchanged updates have already returned.
                ResumableDownloadService resumableDownloadService = (ResumableDownloadService) nativeWrapper.owner.service;
                int i6 = ResumableDownloadService.p0;
                resumableDownloadService.j();
                return Unit.INSTANCE;
        }
    }
}
