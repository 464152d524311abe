/*
 * Network callback whose reaction depends on a kind fixed at construction, with target holding the
 * object that each kind acts on. Kind 0 reports constraint events to a listener, and kind 1
 * debounces network changes on a Handler. Kind 2 recomputes a NetworkState for a tracker. Kind 3
 * flags network loss and restoration to an uploader and emits one event per active upload. Kind 4
 * posts a change task to the main handler. When a kind does not handle a callback, it falls
 * through to the platform default, or to posting a task in onLost.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;

import com.margelo.nitro.nitroclouduploader.NitroCloudUploader;
import com.margelo.nitro.nitroclouduploader.UploadProgressEvent;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Cast to a different type in each kind's branch, so the object passed in must match the kind.
     */
    public final Object target;
    public final int kind;
    /**
     * Equals the kind set by the single-argument constructor.
     */
    public static final int DEFAULT_KIND = 0;

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "capabilities");
                // Any capability change is treated as the constraint being satisfied, without
                // inspecting the capabilities.
                Logger4.getInstance().log(LogTags.CONSTRAINT, "NetworkRequestConstraintController onCapabilitiesChanged callback");
                ((ViewTreeOwnersListener) this.target).invoke(ConstraintEvents.SATISFIED);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "capabilities");
                DebounceState debounceState = (DebounceState) this.target;
                int i = debounceState.delay;
                Handler handler = debounceState.handler;
                DebounceRunnable debounceRunnable = debounceState.runnable;
                // Removing the pending runnable before reposting restarts the delay, so a burst of
                // changes runs the runnable once, delay milliseconds after the last change.
                handler.removeCallbacks(debounceRunnable);
                handler.postDelayed(debounceRunnable, i);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "capabilities");
                Logger4 logger4 = Logger4.getInstance();
                String str = NetworkMonitor.TAG;
                logger4.log(str, "Network capabilities changed: " + networkCapabilities);
                NetworkStateTracker networkStateTracker = (NetworkStateTracker) this.target;
                // On API 28 and later the state comes from the new capabilities: internet (12),
                // validated (16), not-metered (11), negated into a metered flag, and not-suspended
                // (18). Earlier versions rebuild the state from the tracker's current state
                // instead.
                NetworkState networkState = Build.VERSION.SDK_INT >= 28 ? new NetworkState(networkCapabilities.hasCapability(12), networkCapabilities.hasCapability(16), !networkCapabilities.hasCapability(11), networkCapabilities.hasCapability(18)) : NetworkMonitor.toNetworkState(networkStateTracker.state);
                networkStateTracker.updateState(networkState);
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                // Loss sends a new ConstraintEvent built with 7 instead of the satisfied event
                // used for capability changes.
                Logger4.getInstance().log(LogTags.CONSTRAINT, "NetworkRequestConstraintController onLost callback");
                ((ViewTreeOwnersListener) this.target).invoke(new ConstraintEvent(7));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                DebounceState debounceState = (DebounceState) this.target;
                Handler handler = debounceState.handler;
                // Loss cancels any pending debounced run and immediately posts a task that carries
                // the lost network.
                handler.removeCallbacks(debounceState.runnable);
                handler.post(new MultiTaskRunnable(debounceState, 14, network));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(network, "network");
                Logger4 logger4 = Logger4.getInstance();
                String str = NetworkMonitor.TAG;
                logger4.log(str, "Network connection lost");
                NetworkStateTracker networkStateTracker = (NetworkStateTracker) this.target;
                // Loss ignores capabilities, and the state is rebuilt from the tracker's current
                // state.
                networkStateTracker.updateState(NetworkMonitor.toNetworkState(networkStateTracker.state));
                return;
            case 3:
                Intrinsics.checkNotNullParameter(network, "network");
                System.out.println((Object) "📡 Network lost");
                NitroCloudUploader nitroCloudUploader = (NitroCloudUploader) this.target;
                // The flag is cleared before events are emitted, so listeners already see the
                // network as unavailable; each active upload id gets one network-lost event.
                nitroCloudUploader.isNetworkAvailable = false;
                Iterator it = nitroCloudUploader.getActiveUploads().keySet().iterator();
                while (it.hasNext()) {
                    nitroCloudUploader.emitEvent(new UploadProgressEvent("network-lost", (String) it.next(), null, null, null, null, null));
                }
                return;
            default:
                // Kind 4 and any other kind not handled above post a task with false on loss,
                // which pairs with the true that kind 4 posts in onAvailable.
                MainHandler.get().post(new NetworkChangeTask(this, false));
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(network, "network");
                DebounceState debounceState = (DebounceState) this.target;
                int i = debounceState.delay;
                Handler handler = debounceState.handler;
                DebounceRunnable debounceRunnable = debounceState.runnable;
                handler.removeCallbacks(debounceRunnable);
                handler.postDelayed(debounceRunnable, i);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(network, "network");
                NitroCloudUploader nitroCloudUploader = (NitroCloudUploader) this.target;
                // Restoration events fire only on a transition from unavailable, so repeated
                // onAvailable calls while already available emit nothing.
                if (!nitroCloudUploader.isNetworkAvailable) {
                    System.out.println((Object) "📡 Network restored");
                    nitroCloudUploader.isNetworkAvailable = true;
                    Iterator it = nitroCloudUploader.getActiveUploads().keySet().iterator();
                    while (it.hasNext()) {
                        nitroCloudUploader.emitEvent(new UploadProgressEvent("network-restored", (String) it.next(), null, null, null, null, null));
                    }
                    return;
                }
                return;
            case 4:
                MainHandler.get().post(new NetworkChangeTask(this, true));
                return;
            default:
                super.onAvailable(network);
                return;
        }
    }

    /**
     * The single-argument form always uses kind 0.
     */
    public NetworkStateCallback(ViewTreeOwnersListener viewTreeOwnersListener) {
        this.kind = 0;
        this.target = viewTreeOwnersListener;
    }

    public NetworkStateCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
