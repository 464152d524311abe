/*
 * Coroutine body that performs one ContentResolver write on a calendar URI. Variant 0 inserts the
 * values and returns the new row's Uri; any other variant updates the rows the URI addresses and
 * returns the count as an Integer. invoke builds a fresh instance through create, carrying over
 * the resolver, URI, values and variant, and runs invokeSuspend on it at once; the work has no
 * suspension point. A SecurityException from either write becomes a PermissionDeniedException that
 * names WRITE_CALENDAR.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalendarWriteCoroutine extends w69 implements Function2 {
    public final int variant;
    public final ContentResolver resolver;
    public final Uri uri;
    public final ContentValues values;

    public CalendarWriteCoroutine(ContentResolver contentResolver, Uri uri, ContentValues contentValues, vo1 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.resolver = contentResolver;
        this.uri = uri;
        this.values = contentValues;
    }

    @Override
    public final vo1 create(Object obj, vo1 continuation) {
        // Any variant other than 0 is copied as 1, so only 0 and 1 are carried forward.
        switch (this.variant) {
            case 0:
                ContentValues contentValues = this.values;
                return new CalendarWriteCoroutine(this.resolver, this.uri, contentValues, continuation, 0);
            default:
                ContentValues contentValues2 = this.values;
                return new CalendarWriteCoroutine(this.resolver, this.uri, contentValues2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((CalendarWriteCoroutine) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CalendarWriteCoroutine) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    mya.c(obj);
                    try {
                        Uri inserted = this.resolver.insert(this.uri, this.values);
                        // insert can return null instead of throwing; this turns that case into a
                        // ContentWriteException, so a successful return is always a non-null Uri.
                        if (inserted == null) {
                            throw new ContentWriteException("Couldn't insert content, returned URI is null", null);
                        }
                        return inserted;
                    } catch (SecurityException e) {
                        throw new PermissionDeniedException("android.permission.WRITE_CALENDAR", e);
                    }
                default:
                    mya.c(obj);
                    try {
                        // The selection and its arguments are null, so the update applies to
                        // whatever rows the URI itself addresses.
                        return new Integer(this.resolver.update(this.uri, this.values, null, null));
                    } catch (SecurityException e2) {
                        throw new PermissionDeniedException("android.permission.WRITE_CALENDAR", e2);
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows every failure unchanged, including the permission error, without declaring
            // a checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
