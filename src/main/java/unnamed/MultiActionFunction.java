/*
 * Packs many small, unrelated one-argument functions into one Function1, and the kind fixed at
 * construction picks which branch invoke runs. The branches format bytes as hex, read an _id
 * column, map integer codes to calendar enums, quote strings, forward camera and native events,
 * check files, write debug logs and convert geometry. Beyond kind the object keeps no state, so
 * one instance can serve many calls. Each branch casts its argument to the type it expects, and
 * every failure leaves through the single catch unchanged.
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

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.maplibre.geojson.Geometry;

public final class MultiActionFunction implements Function1 {
	/**
	 * Set once in the constructor. Values 0 to 28 have their own branch, and any other value,
	 * negative ones included, falls to the geometry conversion in default.
	 */
	public final int kind;

	public MultiActionFunction(final int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(final Object argument) {
		// Each branch's cast throws ClassCastException when the argument has the wrong type, and
		// that exception also goes through the catch below.
		try {
			switch (kind) {
				case 0: {
					byte value = (Byte)argument;
					// Formatter prints a negative Byte as its unsigned two-digit value, so -1
					// gives ff and 10 gives 0a.
					return String.format("%02x", Arrays.copyOf(new Object[] {value}, 1));
				}
				case 1: {
					final long value = (Long)argument;
					return Unit.INSTANCE;
				}
				case 2: {
					final Cursor cursor = (Cursor)argument;
					// getColumnIndexOrThrow fails with IllegalArgumentException when the cursor
					// has no _id column, instead of passing -1 on.
					return CursorColumns.read(cursor, cursor.getColumnIndexOrThrow("_id"));
				}
				case 3: {
					final String text = (String)argument;
					return "?";
				}
				case 4: {
					final Cursor cursor = (Cursor)argument;
					return CursorColumns.read(cursor, cursor.getColumnIndexOrThrow("_id"));
				}
				case 5: {
					final ModuleEvent event = (ModuleEvent)argument;
					return event instanceof ModuleResultEvent ? (ModuleResultEvent)event : null;
				}
				case 6: {
					final byte value = (Byte)argument;
					final TypeDescriptor.Simple descriptor = CryptoModule.b;
					RadixCheck.check(16);
					// Adding 256 forces exactly three hex digits, the first being 1, which
					// substring(1) drops. Byte -1 gives 511, then 1ff, then ff. Byte 10 gives 266,
					// then 10a, then 0a.
					final String hex = Integer.toString((value & 255) + 256, 16);
					hex.getClass();
					return hex.substring(1);
				}
				case 7: {
					final int value = (Integer)argument;
					Availability.Companion.getClass();
					Availability availability;
					// Codes 1 and 2 map to FREE and TENTATIVE; 0 and any other code both give
					// BUSY.
					if (value != 0) {
						if (value != 1) {
							if (value != 2) {
								availability = Availability.BUSY;
							} else {
								availability = Availability.TENTATIVE;
							}
						} else {
							availability = Availability.FREE;
						}
					} else {
						availability = Availability.BUSY;
					}
					return availability;
				}
				case 8: {
					final int value = (Integer)argument;
					AlarmMethod.Companion.getClass();
					return AlarmMethodMapper.fromValue(value);
				}
				case 9: {
					final int value = (Integer)argument;
					AttendeeType.Companion.getClass();
					final AttendeeType attendeeType;
					// Codes 1, 2 and 3 map to REQUIRED, OPTIONAL and RESOURCE; 0 and any unknown
					// code give NONE.
					if (value != 0) {
						if (value != 1) {
							if (value != 2) {
								if (value != 3) {
									attendeeType = AttendeeType.NONE;
								} else {
									attendeeType = AttendeeType.RESOURCE;
								}
							} else {
								attendeeType = AttendeeType.OPTIONAL;
							}
						} else {
							attendeeType = AttendeeType.REQUIRED;
						}
					} else {
						attendeeType = AttendeeType.NONE;
					}
					return attendeeType;
				}
				case 10: {
					String text;
					if (argument instanceof Object[]) {
						// A fresh kind-10 function renders each element, so nested arrays are
						// joined recursively in brackets.
						text = ArrayUtils.join((Object[])argument, null, "[", "]", new MultiActionFunction(10), 25);
					} else {
						text = String.valueOf(argument);
					}
					return text;
				}
				case 11: {
					final FlagHolder holder = (FlagHolder)argument;
					// Calling getClass makes a null argument fail with NullPointerException before
					// any field is written.
					holder.getClass();
					holder.active = true;
					holder.paused = false;
					return Unit.INSTANCE;
				}
				case 12: {
					final ValueWrapper wrapper = (ValueWrapper)argument;
					wrapper.getClass();
					return wrapper.toString();
				}
				case 13: {
					final Enum constant = (Enum)argument;
					constant.getClass();
					return QuoteStringUtils.concat("'", constant.name(), "'");
				}
				case 14: {
					final NativeEvent event = (NativeEvent)argument;
					return EventHandler.c(event);
				}
				case 15: {
					final String text = (String)argument;
					text.getClass();
					return "(" + text + ")";
				}
				case 16: {
					final BarcodeScannedEvent event = (BarcodeScannedEvent)argument;
					return ExpoCameraView.c(event);
				}
				case 17: {
					final PictureSavedEvent event = (PictureSavedEvent)argument;
					return ExpoCameraView.h(event);
				}
				case 18: {
					final Object value = argument;
					// Branches 18 to 20 never return; each always throws the exception built from
					// the argument.
					throw ExceptionFactory.create(value);
				}
				case 19: {
					final Object value = argument;
					throw ExceptionFactory.create(value);
				}
				case 20: {
					final Object value = argument;
					throw ExceptionFactory.create(value);
				}
				case 21: {
					final NamedEntry entry = (NamedEntry)argument;
					entry.getClass();
					return entry.getName();
				}
				case 22: {
					final FileWrapper file = (FileWrapper)argument;
					file.getClass();
					return file.isFile();
				}
				case 23: {
					final FileWrapper file = (FileWrapper)argument;
					file.getClass();
					return file.length();
				}
				case 24: {
					final Pair pair = (Pair)argument;
					pair.getClass();
					final File root = (File)pair.x;
					final String canonicalPath = ((File)pair.y).getCanonicalPath();
					canonicalPath.getClass();
					// The appended slash stops a sibling such as /data/app2 from matching the root
					// /data/app. getCanonicalPath may throw IOException, which the catch rethrows
					// as is.
					return PathPrefixUtils.startsWith(canonicalPath, root.getCanonicalPath() + "/", false);
				}
				case 25: {
					byte value = (Byte)argument;
					return String.format("%02x", Arrays.copyOf(new Object[] {value}, 1));
				}
				case 26: {
					final Throwable error = (Throwable)argument;
					// Level 3 is Log.DEBUG, so the message is written only when debug logging is
					// enabled for the CXCP tag. The throwable itself is ignored.
					if (LogLevelChecker.isLoggable(3, "CXCP")) {
						Log.d("CXCP", "setTorchIfRequired: torch control completed");
					}
					return Unit.INSTANCE;
				}
				case 27: {
					final Throwable error = (Throwable)argument;
					if (LogLevelChecker.isLoggable(3, "CXCP")) {
						Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
					}
					return Unit.INSTANCE;
				}
				case 28: {
					final LinkTypeHolder holder = (LinkTypeHolder)argument;
					holder.getClass();
					// True for every link type other than LINK, including a null one.
					return holder.linkType != LinkType.LINK;
				}
				default: {
					final Geometry geometry = (Geometry)argument;
					geometry.getClass();
					return GeometryConverter.convert(geometry);
				}
			}
		} catch (Throwable thrown) {
			// Checked exceptions such as IOException leave invoke unwrapped, even though invoke
			// declares none.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable, checked ones included, without wrapping it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
