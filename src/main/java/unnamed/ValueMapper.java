/*
 * A Function1 whose behavior is fixed by the kind given at construction, covering many unrelated
 * one-argument conversions. These include cursor column reads, integer-to-enum mappings for
 * calendar values, byte formatting, file checks, state flags and logging callbacks. Most cases
 * cast the argument to the type they expect, so an argument of the wrong type fails with
 * ClassCastException. Every throwable, checked ones included, leaves invoke unchanged through
 * sneakyThrow. Any kind outside 0 to 28 notifies every registered global write observer.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;

import com.swmansion.reanimated.nativeProxy.EventHandler;

import expo.modules.calendar.domain.attendee.enums.AttendeeType;
import expo.modules.calendar.domain.event.enums.AlarmMethod;
import expo.modules.calendar.domain.event.enums.Availability;
import expo.modules.camera.ExpoCameraView;
import expo.modules.camera.common.BarcodeScannedEvent;
import expo.modules.camera.common.PictureSavedEvent;
import expo.modules.crypto.CryptoModule;

import io.github.expo.modules.v2.types.TypeDescriptor;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.maplibre.geojson.Geometry;

public final class ValueMapper implements Function1 {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // getCanonicalPath in case 22 throws a checked IOException, which is rethrown unchecked
        try {
            int kind = this.kind;
            switch (kind) {
                case 0: {
                    Cursor cursor = (Cursor) value;
                    return CursorUtils.readColumn(cursor, cursor.getColumnIndexOrThrow(""));
                }
                case 1: {
                    String text = (String) value;
                    return "?";
                }
                case 2: {
                    Cursor cursor = (Cursor) value;
                    return CursorUtils.readColumn(cursor, cursor.getColumnIndexOrThrow(""));
                }
                case 3: {
                    ModuleEvent event = (ModuleEvent) value;
                    // The event is returned only when it is also a CoroutineContextHolder;
                    // otherwise the result is null.
                    if (event instanceof CoroutineContextHolder) {
                        return (CoroutineContextHolder) event;
                    }
                    return null;
                }
                case 4: {
                    byte byteValue = (Byte) value;
                    TypeDescriptor.Simple descriptor = CryptoModule.b;
                    RadixChecks.checkRadix(16);
                    // Adding 0x100 forces three hex digits, so dropping the first leaves exactly
                    // two lowercase digits with any leading zero kept. Byte 10 gives 266, then
                    // "10a", then "0a". Byte -1 masks to 255, gives 511, then "1ff", then "ff".
                    String hex = Integer.toString((byteValue & 0xff) + 0x100, 16);
                    return hex.substring(1);
                }
                case 5: {
                    int intValue = (Integer) value;
                    Availability.Companion.getClass();
                    // 0 maps to busy, 1 to free and 2 to tentative; any other value falls back to
                    // busy.
                    switch (intValue) {
                        case 0:
                            return Availability.BUSY;
                        case 1:
                            return Availability.FREE;
                        case 2:
                            return Availability.TENTATIVE;
                        default:
                            return Availability.BUSY;
                    }
                }
                case 6: {
                    int intValue = (Integer) value;
                    AlarmMethod.Companion.getClass();
                    return AlarmMethodMapper.fromValue(intValue);
                }
                case 7: {
                    int intValue = (Integer) value;
                    AttendeeType.Companion.getClass();
                    // 0 maps to none, 1 to required, 2 to optional and 3 to resource; unknown
                    // values fall back to none.
                    switch (intValue) {
                        case 0:
                            return AttendeeType.NONE;
                        case 1:
                            return AttendeeType.REQUIRED;
                        case 2:
                            return AttendeeType.OPTIONAL;
                        case 3:
                            return AttendeeType.RESOURCE;
                        default:
                            return AttendeeType.NONE;
                    }
                }
                case 8: {
                    if (value instanceof Object[]) {
                        // Arrays are joined with a new kind-8 mapper for their elements, along
                        // with "[" and "]", so nested arrays are formatted by the same rule.
                        // Non-array values, null included, become their String.valueOf text.
                        return ArrayFormatting.joinToString((Object[]) value, null, "[", "]", new ValueMapper(8), 25);
                    }
                    return String.valueOf(value);
                }
                case 9: {
                    ReactiveState state = (ReactiveState) value;
                    // Marks the state active and clears pending; the result is Unit.
                    state.active = true;
                    state.pending = false;
                    return Unit.INSTANCE;
                }
                case 10: {
                    ErrorInfo errorInfo = (ErrorInfo) value;
                    return errorInfo.toString();
                }
                case 11: {
                    Enum constant = (Enum) value;
                    // Wraps the constant's name in single quotes, so a constant named RED gives
                    // 'RED'.
                    return StringConcat.concat("'", constant.name(), "'");
                }
                case 12:
                    return EventHandler.c((Factory) value);
                case 13: {
                    String text = (String) value;
                    return "(" + text + ")";
                }
                case 14:
                    return ExpoCameraView.c((BarcodeScannedEvent) value);
                case 15:
                    return ExpoCameraView.h((PictureSavedEvent) value);
                case 16:
                    // Kinds 16 to 18 always throw the exception built from the argument; the outer
                    // catch passes it on unchanged.
                    throw ExceptionWrapper.create(value);
                case 17:
                    throw ExceptionWrapper.create(value);
                case 18:
                    throw ExceptionWrapper.create(value);
                case 19: {
                    ActivityActionHandler handler = (ActivityActionHandler) value;
                    return handler.getName();
                }
                case 20: {
                    FileHandle file = (FileHandle) value;
                    return Boolean.valueOf(file.isFile());
                }
                case 21: {
                    FileHandle file = (FileHandle) value;
                    return Long.valueOf(file.length());
                }
                case 22: {
                    Pair pair = (Pair) value;
                    File root = (File) pair.getFirst();
                    // Both paths are made canonical, and a separator is appended to the root so
                    // that a sibling with a longer name does not match. With root /data/app, file
                    // /data/app/x.txt gives true, while /data/app2/y and the root itself give
                    // false.
                    String path = ((File) pair.getSecond()).getCanonicalPath();
                    return StringUtil.startsWith(path, root.getCanonicalPath() + "/", false);
                }
                case 23: {
                    return String.format("", Arrays.copyOf(new Object[]{(Byte) value}, 1));
                }
                case 24: {
                    Throwable error = (Throwable) value;
                    // The throwable is ignored; completion is only logged when debug logging is
                    // enabled, and kind 25 follows the same pattern.
                    if (Logging.isDebugLoggable("")) {
                        Log.d("", "setTorchIfRequired: torch control completed");
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    Throwable error = (Throwable) value;
                    if (Logging.isDebugLoggable("")) {
                        Log.d("", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    LinkState state = (LinkState) value;
                    // True for any link type other than LINK.
                    return Boolean.valueOf(state.type != LinkType.LINK);
                }
                case 27: {
                    Geometry geometry = (Geometry) value;
                    return GeometryConverter.convert(geometry);
                }
                case 28: {
                    CameraSettings cameraSettings = (CameraSettings) value;
                    int state = cameraSettings.state;
                    // True only when the state is 1, 3 or 5 and the settings are not locked; state
                    // 3 with locked set gives false.
                    return Boolean.valueOf((state == 3 || state == 1 || state == 5) && !cameraSettings.locked);
                }
                default:
                    // The listener count is read once, and the lock is held while each listener
                    // runs, in list order.
                    synchronized (GlobalWriteObservers.lock) {
                        List listeners = GlobalWriteObservers.listeners;
                        int size = ((Collection) listeners).size();
                        for (int i = 0; i < size; i++) {
                            ((Function1) listeners.get(i)).invoke(value);
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            // Every throwable is rethrown as is. sneakyThrow never returns; the throw keyword only
            // ends this path.
            throw sneakyThrow(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
