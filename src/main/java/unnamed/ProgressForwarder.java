/*
 * A Function1 whose behaviour depends on kind. Kinds 0 and 1 send a WritableArray to JavaScript
 * through the owner's event emitter, as downloadProgress and uploadProgress events. Any other kind
 * passes a Long to owner.update along with owner.target. Each branch returns Unit.
 */
package unnamed;

import com.facebook.react.bridge.WritableArray;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressForwarder implements Function1 {
    public final int kind;
    public final DebugConfig owner;

    public ProgressForwarder(DebugConfig debugConfig, int i) {
        this.kind = i;
        this.owner = debugConfig;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        DebugConfig debugConfig = this.owner;
        switch (i) {
            case 0:
                WritableArray body = (WritableArray) obj;
                DeviceEventManagerModule.RCTDeviceEventEmitter emitter = debugConfig.getEventEmitter();
                // The event is dropped without error when getEventEmitter returns null.
                if (emitter != null) {
                    emitter.emit("downloadProgress", body);
                }
                return Unit.INSTANCE;
            case 1:
                WritableArray body2 = (WritableArray) obj;
                DeviceEventManagerModule.RCTDeviceEventEmitter emitter2 = debugConfig.getEventEmitter();
                if (emitter2 != null) {
                    emitter2.emit("uploadProgress", body2);
                }
                return Unit.INSTANCE;
            default:
                // Unboxing throws when obj is null or is not a Long.
                long value = (Long) obj;
                debugConfig.update(debugConfig.target, value);
                return Unit.INSTANCE;
        }
    }
}
