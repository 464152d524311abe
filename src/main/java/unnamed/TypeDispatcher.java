/*
 * A single class that implements many single-method interfaces at once, so one object can be
 * handed to any of them. Each instance carries an int type code. convert, getReturnType and
 * toString switch on that code, and the other methods ignore it. The eleven shared constants use
 * codes 1 through 11. The file-system helpers report some failures through ErrorReporter instead
 * of throwing, while renameFile rethrows its IOException unchecked.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.util.Log;

import expo.modules.calendar.dialogs.CreateEventIntentResult;
import expo.modules.calendar.dialogs.CreatedEventOptions;
import expo.modules.calendar.domain.event.enums.Availability;
import expo.modules.calendar.domain.event.records.input.RecurrenceRuleInput;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.net.URI;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.Map;
import java.util.logging.Level;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public class TypeDispatcher implements AnyValueConverter, ResourceReleaser, ByteSlicer, AttributeSource, UseCaseFilter, OutlineShape, Clearable, EngineFactory, DensityProvider, FailureListener, ReturnTypeProvider, IntentContract, ResultEvaluator {
    public static final TypeDispatcher KIND_ONE = new TypeDispatcher(1);
    public static final TypeDispatcher KIND_TWO = new TypeDispatcher(2);
    public static final TypeDispatcher KIND_THREE = new TypeDispatcher(3);
    public static final TypeDispatcher KIND_FOUR = new TypeDispatcher(4);
    public static final TypeDispatcher KIND_FIVE = new TypeDispatcher(5);
    public static final TypeDispatcher KIND_SIX = new TypeDispatcher(6);
    public static final TypeDispatcher KIND_SEVEN = new TypeDispatcher(7);
    public static final TypeDispatcher KIND_EIGHT = new TypeDispatcher(8);
    public static final TypeDispatcher KIND_NINE = new TypeDispatcher(9);
    public static final TypeDispatcher KIND_TEN = new TypeDispatcher(10);
    public static final TypeDispatcher KIND_ELEVEN = new TypeDispatcher(11);

    /**
     * The code selected by convert, getReturnType and toString.
     */
    public final int type;

    public TypeDispatcher(int i) {
        this.type = i;
    }

    public static final boolean isLayoutDebugEnabled() {
        Object invokeResult;
        try {
            // The reflected class and method are cached in static fields, so the lookup only runs
            // while the class field is still unset.
            if (AndroidComposeView.systemPropertiesClass == null) {
                AndroidComposeView.systemPropertiesClass = Class.forName("android.os.SystemProperties");
                AndroidComposeView.getBooleanMethod = AndroidComposeView.systemPropertiesClass.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE);
            }
            Method method = AndroidComposeView.getBooleanMethod;
            Boolean boolValue = null;
            if (method != null) {
                // Reads the "debug.layout" system property, defaulting to false.
                invokeResult = method.invoke(null, "debug.layout", Boolean.FALSE);
            } else {
                invokeResult = null;
            }
            if (invokeResult instanceof Boolean) {
                boolValue = (Boolean) invokeResult;
            }
            if (boolValue != null) {
                return boolValue.booleanValue();
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public static final String truncateUri(Uri uri) {
        String string = uri.toString();
        // Keeps the first 30 characters and adds "...". For example, a 45-character URI becomes 33
        // characters.
        return string.length() > 30 ? string.substring(0, 30).concat("...") : string;
    }

    public static long parseDateToMillis(String str) throws ParseException {
        Long l;
        // A ParseException from the shared format propagates to the caller.
        Date date = EventDateFormats.FORMAT.parse(str);
        if (date != null) {
            l = Long.valueOf(date.getTime());
        } else {
            l = null;
        }
        if (l != null) {
            return l.longValue();
        }
        // A null parse result is reported and mapped to 0.
        AppLogger.reportError("Invalid date format");
        return 0L;
    }

    @Override
    public Object convert(Object obj) {
        switch (this.type) {
            // Code 4 converts a Bundle to a map with the default options, and every other code
            // converts a URI to its string. Null input gives null in both cases.
            case 4:
                Bundle bundle = (Bundle) obj;
                if (bundle != null) {
                    return BundleMaps.toMap(bundle, ConvertOptions.DEFAULT);
                }
                return null;
            default:
                URI uri = (URI) obj;
                if (uri != null) {
                    return uri.toString();
                }
                return null;
        }
    }

    @Override
    public void release(Object obj) {
        Closeable closeable = (Closeable) obj;
        // Null is ignored. A failure to close is logged as a warning and not thrown.
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            CloseableUtils.LOGGER.log(Level.WARNING, "IOException thrown while closing Closeable.", (Throwable) e);
        }
    }

    @Override
    public byte[] slice(byte[] bytes, int offset, int length) {
        // The third argument is an end index, so offset 2 and length 3 copy indexes 2 through 4.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    @Override
    public Map attributes(SourceInfo sourceInfo) {
        return EmptyMap.INSTANCE;
    }

    @Override
    public boolean accepts(UseCaseHolder useCaseHolder) {
        return false;
    }

    @Override
    public Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // With no provider, the default provider lookup is used.
        if (provider == null) {
            return Cipher.getInstance(str);
        }
        return Cipher.getInstance(str, provider);
    }

    @Override
    public float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean shouldClear(ClearRequest request, ClearScope scope) {
        return true;
    }

    @Override
    public ReturnKind getReturnType() {
        // Matches convert: code 4 produces a map, and every other code produces a string.
        switch (this.type) {
            case 4:
                return ReturnKind.WRITEABLE_MAP;
            default:
                return ReturnKind.STRING;
        }
    }

    @Override
    public Intent createIntent(ActivityHost host, Serializable serializable) throws ParseException, NullResultException {
        CreatedEventOptions createdEventOptions = (CreatedEventOptions) serializable;
        // Builds an insert intent on the calendar events URI and adds only the options that are
        // set.
        Intent intent = new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI);
        String title = createdEventOptions.getTitle();
        if (title != null) {
            intent.putExtra("title", title);
        }
        Boolean allDay = createdEventOptions.getAllDay();
        if (allDay != null) {
            intent.putExtra("allDay", allDay.booleanValue());
        }
        String notes = createdEventOptions.getNotes();
        if (notes != null) {
            intent.putExtra("description", notes);
        }
        String location = createdEventOptions.getLocation();
        if (location != null) {
            intent.putExtra("eventLocation", location);
        }
        String startDate = createdEventOptions.getStartDate();
        if (startDate != null) {
            // Dates are converted to epoch milliseconds. An unparseable date stops the intent with
            // a ParseException.
            intent.putExtra("beginTime", parseDateToMillis(startDate));
        }
        String endDate = createdEventOptions.getEndDate();
        if (endDate != null) {
            intent.putExtra("endTime", parseDateToMillis(endDate));
        }
        String timeZone = createdEventOptions.getTimeZone();
        if (timeZone != null) {
            intent.putExtra("eventTimezone", timeZone);
        }
        Availability availability = createdEventOptions.getAvailability();
        if (availability != null) {
            intent.putExtra("availability", availability.getContentProviderValue());
        }
        RecurrenceRuleInput recurrenceRule = createdEventOptions.getRecurrenceRule();
        if (recurrenceRule != null) {
            intent.putExtra("rrule", recurrenceRule.toRuleString());
        }
        // The extra flag is added only when startNewActivityTask is true.
        Boolean newActivityTask = Boolean.valueOf(createdEventOptions.getStartNewActivityTask());
        if (!newActivityTask.booleanValue()) {
            newActivityTask = null;
        }
        if (newActivityTask != null) {
            intent.addFlags(268435456);
        }
        return intent;
    }

    @Override
    public Object evaluate(ValueSource source) {
        // True only when the source's int value is exactly 1.
        return Boolean.valueOf(((IntValueSource) source).value == 1);
    }

    @Override
    public Object parseResult(Serializable serializable, int i, Intent intent) {
        // The arguments are ignored, and the same fixed result is returned each time.
        return new CreateEventIntentResult(null, 1, null);
    }

    public void deleteFile(File file) {
        // Only a file that still exists after a failed delete is reported, so a missing file is
        // not an error.
        if (!file.delete() && file.exists()) {
            ErrorReporter.reportFailure(StringConcat.ofObject(file, "failed to delete "));
        }
    }

    @Override
    public RectOutline createOutline(long size, LayoutDir layoutDir) {
        // A rectangle anchored at the origin with the given size's width and height.
        return new RectOutline(new RectBounds(Offsets.x(0L), Offsets.y(0L), Offsets.x(0L) + Sizes.width(size), Offsets.y(0L) + Sizes.height(size)));
    }

    public void deleteRecursively(File file) {
        // Deletes only the directory's contents, not the directory itself. A null listing is
        // reported and nothing is deleted.
        File[] files = file.listFiles();
        if (files == null) {
            ErrorReporter.reportFailure(StringConcat.ofObject(file, "not a readable directory: "));
            return;
        }
        int length = files.length;
        int i = 0;
        while (true) {
            if (i < length) {
                File child = files[i];
                if (child.isDirectory()) {
                    // Subdirectories are emptied first, since a non-empty directory cannot be
                    // deleted.
                    deleteRecursively(child);
                }
                if (!child.delete()) {
                    ErrorReporter.reportFailure(StringConcat.ofObject(child, "failed to delete "));
                    // The first child that cannot be deleted is reported, and its remaining
                    // siblings are left in place.
                    break;
                }
                i++;
            } else {
                break;
            }
        }
    }

    @Override
    public void onFailure(Exception exc) {
        TaggedLogger logger = VisionLogging.LOGGER;
        // Logs only when the tag is enabled at error level.
        if (Log.isLoggable((String) logger.tag, 6)) {
            Log.e("MobileVisionBase", logger.prefix("Error preloading model resource"), exc);
        }
    }

    public boolean fileExists(File file) {
        return file.exists();
    }

    public void renameFile(File file, File file2) {
        try {
            // The destination is removed first. A failed delete is only reported, so the rename
            // that follows decides success.
            deleteFile(file2);
            if (!file.renameTo(file2)) {
                throw new IOException("failed to rename " + file + " to " + file2);
            }
        } catch (Throwable thrown) {
            // Rethrows the IOException without a checked declaration.
            throw sneakyThrow(thrown);
        }
    }

    public String toString() {
        // Codes without a label here fall back to Object.toString.
        switch (this.type) {
            case 3:
                return "FileSystem.SYSTEM";
            case 26:
                return "RectangleShape";
            case 28:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
