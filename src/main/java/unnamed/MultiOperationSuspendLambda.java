/*
 * Runs one of thirty suspend operations picked by kind, using the values held in first and second.
 * invoke calls create to get a fresh instance tied to the new continuation, then starts
 * invokeSuspend with Unit. invokeSuspend switches on kind again. Its branches read and write
 * calendar and contacts rows, load images through Glide, write files and save an HTTP download,
 * emit frame screenshots, geocode, and update a saved selection under a lock. The default branch
 * POSTs a JSON list of paths and maps each path to its returned URL. Any throwable leaving
 * invokeSuspend goes through rethrow, so checked exceptions arrive unwrapped.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.CalendarContract;
import android.provider.ContactsContract;
import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.devsupport.inspector.FrameTimingsObserver;

import expo.modules.calendar.domain.event.records.input.RemoveEventInput;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemFileHandle;
import expo.modules.filesystem.legacy.DownloadOptionsLegacy;
import expo.modules.image.ExpoImageViewWrapper;
import expo.modules.image.Image;
import expo.modules.image.records.ImageErrorEvent;
import expo.modules.kotlin.types.Either;
import expo.modules.location.next.Coordinates;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coroutine body shared by several operations: {@code kind} selects the operation,
 * {@code first} and {@code second} hold the values it works on.
 */
public final class MultiOperationSuspendLambda extends w69 implements Function2 {
    /**
     * Picks the branch in create, invoke and invokeSuspend. Kinds 0 to 28 each have their own
     * case. Any other value, negative ones included, takes the default case, and create rebuilds
     * it as kind 29.
     */
    public final int kind;
    /**
     * Not final because create, for kinds 14 and 15, sets it after construction to the first
     * argument passed to invoke.
     */
    public Object first;
    /**
     * The value captured when the instance was built; create carries it unchanged into every fresh
     * copy.
     */
    public final Object second;

    /**
     * General constructor; it does not check that kind matches the runtime types of first and
     * second, so a mismatch only shows up as a ClassCastException in create.
     */
    public MultiOperationSuspendLambda(Object first, Object second, vo1 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final vo1 create(Object obj, vo1 continuation) {
        // Each case casts the carried values to the types its branch expects and copies them into
        // a new instance bound to continuation, so each run uses its own object and the template
        // is never resumed. Kinds 2 and 13 use the dedicated constructors, which set kind
        // themselves. Kinds 14 and 15 ignore the current first and store obj instead.
        int i = this.kind;
        Object captured = this.second;
        switch (i) {
            case 0:
                return new MultiOperationSuspendLambda((sy) this.first, (Uri) captured, continuation, 0);
            case 1:
                return new MultiOperationSuspendLambda((sy) this.first, (String) captured, continuation, 1);
            case 2:
                return new MultiOperationSuspendLambda((ContentResolver) this.first, (ContentValues) captured, continuation);
            case 3:
                return new MultiOperationSuspendLambda((bd) this.first, (l00) captured, continuation, 3);
            case 4:
                return new MultiOperationSuspendLambda((k00) this.first, (l00) captured, continuation, 4);
            case 5:
                return new MultiOperationSuspendLambda((fk0) this.first, (fu6) captured, continuation, 5);
            case 6:
                return new MultiOperationSuspendLambda((ep0) this.first, (Uri) captured, continuation, 6);
            case 7:
                return new MultiOperationSuspendLambda((String) this.first, (ep0) captured, continuation, 7);
            case 8:
                return new MultiOperationSuspendLambda((p11) this.first, (x5a) captured, continuation, 8);
            case 9:
                return new MultiOperationSuspendLambda((ls0) this.first, (String) captured, continuation, 9);
            case 10:
                return new MultiOperationSuspendLambda((df1) this.first, (d22) captured, continuation, 10);
            case 11:
                return new MultiOperationSuspendLambda((am1) this.first, (h47) captured, continuation, 11);
            case 12:
                return new MultiOperationSuspendLambda((ContentResolver) this.first, (ArrayList) captured, continuation, 12);
            case 13:
                return new MultiOperationSuspendLambda((ContentResolver) this.first, (String[]) captured, continuation);
            case 14:
                // Only the captured value is passed in; the new instance's first becomes obj, so a
                // kind 14 template never needs a first of its own.
                MultiOperationSuspendLambda stateLambda = new MultiOperationSuspendLambda((nz8) captured, continuation, 14);
                stateLambda.first = obj;
                return stateLambda;
            case 15:
                MultiOperationSuspendLambda contextLambda = new MultiOperationSuspendLambda((Context) captured, continuation, 15);
                contextLambda.first = obj;
                return contextLambda;
            case 16:
                return new MultiOperationSuspendLambda((String) this.first, (uv2) captured, continuation, 16);
            case 17:
                return new MultiOperationSuspendLambda((RemoveEventInput) this.first, (uv2) captured, continuation, 17);
            case 18:
                return new MultiOperationSuspendLambda((ReactApplicationContext) this.first, (String) captured, continuation, 18);
            case 19:
                return new MultiOperationSuspendLambda((Context) this.first, (fu3) captured, continuation, 19);
            case 20:
                return new MultiOperationSuspendLambda((Function1) this.first, (Image) captured, continuation, 20);
            case 21:
                return new MultiOperationSuspendLambda((t73) this.first, (f83) captured, continuation, 21);
            case 22:
                return new MultiOperationSuspendLambda((FileSystemFile) this.first, (String) captured, continuation, 22);
            case 23:
                return new MultiOperationSuspendLambda((FileSystemFileHandle) this.first, (byte[]) captured, continuation, 23);
            case 24:
                return new MultiOperationSuspendLambda((FrameTimingsObserver) this.first, (bm3) captured, continuation, 24);
            case 25:
                return new MultiOperationSuspendLambda((nq3) this.first, (Geocoder) captured, continuation, 25);
            case 26:
                return new MultiOperationSuspendLambda((ExpoImageViewWrapper) this.first, (String) captured, continuation, 26);
            case 27:
                return new MultiOperationSuspendLambda((t14) this.first, (fu6) captured, continuation, 27);
            case 28:
                return new MultiOperationSuspendLambda((t14) this.first, (Context) captured, continuation, 28);
            // Pins the copy to 29 whatever the template's kind was, so a value such as 40 or -1
            // still runs the default branch of invokeSuspend.
            default:
                return new MultiOperationSuspendLambda((List) this.first, (f44) captured, continuation, 29);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the first argument to the type create expects and the second to the continuation,
        // then starts the body with Unit. The first argument only matters for kinds 14 (an nz8)
        // and 15 (a String), where create keeps it as first; the other kinds cast it and drop it.
        switch (this.kind) {
            case 0:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((MultiOperationSuspendLambda) create((nz8) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((MultiOperationSuspendLambda) create((String) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
                // Kind 21 returns null here whatever the body produced; the body itself resolves
                // its promise and returns null on its normal and caught-failure paths.
                return null;
            case 22:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MultiOperationSuspendLambda) create((vq1) obj, (vo1) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The outer try sends every throwable through rethrow, so an IOException or
        // NumberFormatException raised in a branch reaches the caller as itself. Each branch calls
        // mya.c(result) before its main work; kinds 10, 15, 17, 18, 19, 20, 24 and 25 copy fields
        // into locals before that call.
        try {
            switch (this.kind) {
                case 0: {
                    mya.c(result);
                    Object attendees = this.first;
                    // The delete passes null selection and arguments, so nothing narrows it beyond
                    // the Uri; the returned row count is boxed as an Integer.
                    return new Integer(((sy) attendees).b().delete((Uri) this.second, null, null));
                }
                case 1: {
                    mya.c(result);
                    Object attendees = this.first;
                    Object eventId = this.second;
                    // The event id in second is parsed as a decimal long, so a value like "abc"
                    // throws NumberFormatException before any query runs.
                    Cursor cursorQuery = CalendarContract.Attendees.query(((sy) attendees).b(), Long.parseLong((String) eventId), sy.b);
                    List rows;
                    try {
                        rows = xh8.o(xh8.h(new qy(cursorQuery, 0)));
                    } catch (Throwable th) {
                        // Rethrowing inside try with finally hands the cursor and the original
                        // throwable to q2c.a before the failure moves on; on success the same call
                        // gets null instead.
                        try {
                            throw th;
                        } finally {
                            q2c.a(cursorQuery, th);
                        }
                    }
                    q2c.a(cursorQuery, null);
                    return rows;
                }
                case 2: {
                    mya.c(result);
                    Object resolver = this.first;
                    // The result is the Uri the insert returns for the new attendee row, passed
                    // back unchanged.
                    return ((ContentResolver) resolver).insert(CalendarContract.Attendees.CONTENT_URI, (ContentValues) this.second);
                }
                case 3:
                    mya.c(result);
                    ((bd) this.first).u(((l00) this.second).a);
                    return Unit.INSTANCE;
                case 4: {
                    mya.c(result);
                    Object owner = this.first;
                    Object mode = this.second;
                    // Passes the same l00 value's a to every element of the owner's e collection
                    // in iteration order; an empty collection does nothing and still returns Unit.
                    Iterator it = ((k00) owner).e.iterator();
                    while (it.hasNext()) {
                        ((du0) it.next()).u(((l00) mode).a);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    mya.c(result);
                    fk0 storage = (fk0) this.first;
                    fu6 selection = (fu6) this.second;
                    // All work below holds storage.l, so reading the stored state, saving its
                    // replacement and the later preference and directory changes happen as one
                    // step against other holders of that lock. The returns before the first write
                    // leave storage untouched.
                    synchronized (storage.l) {
                        // storage.D must accept the selection; if it does not, false comes back
                        // before the stored state is even read.
                        if (!storage.D(selection)) {
                            return false;
                        }
                        gk0 stored = storage.H();
                        // With nothing stored, a new gk0 takes its place so the comparisons below
                        // read empty fields rather than dereferencing null.
                        gk0 state = stored == null ? new gk0() : stored;
                        gk0 next;
                        // A "BUNDLE" selection must match a bundle already in state. If its c
                        // equals f.c or d, the else path runs. If it equals e.c or c instead, the
                        // inner path runs. If it matches none of the four, the result is false.
                        if (wj4.c(selection.a, "BUNDLE")) {
                            fu6 firstSelection = state.f;
                            if (!wj4.c(firstSelection != null ? firstSelection.c : null, selection.c) && !wj4.c(state.d, selection.c)) {
                                fu6 secondSelection = state.e;
                                if (!wj4.c(secondSelection != null ? secondSelection.c : null, selection.c) && !wj4.c(state.c, selection.c)) {
                                    return false;
                                }
                                // Builds the next state with selection.c in the second value slot,
                                // the selection in the fourth slot, and the current time.
                                next = gk0.a(state, null, selection.c, null, selection, null, null, null, false, false,
                                        null, null, System.currentTimeMillis(), 4075);
                            } else {
                                // The details in h get selection.b as their third value only when
                                // their d equals the bundle id; otherwise they pass through
                                // unchanged, and absent details stay null.
                                String bundleId = selection.c;
                                gt6 details = state.h;
                                if (details != null) {
                                    if (wj4.c(details.d, bundleId)) {
                                        details = new gt6(details.a, details.b, selection.b, details.d);
                                    }
                                } else {
                                    details = null;
                                }
                                next = gk0.a(state, null, null, bundleId, null, selection, null, details, false, false,
                                        null, null, System.currentTimeMillis(), 3927);
                            }
                        } else {
                            // Non-bundle selections call storage.a0(null) before the save below,
                            // so this call has already happened even when the save then returns
                            // false.
                            storage.a0(null);
                            next = gk0.a(state, null, null, null, null, selection, null, null, false, false, null,
                                    null, System.currentTimeMillis(), 3075);
                        }
                        // fk0.i merges next.l with the selection before X saves it. If X reports
                        // failure, false is returned and neither the channel preference nor the
                        // directories change.
                        if (!storage.X(gk0.a(next, null, null, null, null, null, null, null, false, false, null,
                                fk0.i(next.l, selection), 0L, 6143))) {
                            return false;
                        }
                        // If the selection's channel h equals the value storage.f supplies, the
                        // channel preference is stored as null; any other channel is stored as
                        // given.
                        boolean defaultChannel = wj4.c(selection.h, storage.f.invoke());
                        kia preferences = storage.d;
                        if (defaultChannel) {
                            preferences.P("HotUpdaterChannel", null);
                        } else {
                            preferences.P("HotUpdaterChannel", selection.h);
                        }
                        // Only non-bundle selections sweep storage.w(): each subdirectory directly
                        // under it is passed to y93.d while plain files stay. A null listFiles
                        // result, as for a path that is not a directory, skips the sweep.
                        if (!wj4.c(selection.a, "BUNDLE")) {
                            File[] files = storage.w().listFiles();
                            if (files != null) {
                                for (int i = 0; i < files.length; i++) {
                                    File file = files[i];
                                    if (file.isDirectory()) {
                                        y93.d(file);
                                    }
                                }
                            }
                        }
                        return true;
                    }
                }
                case 6:
                    mya.c(result);
                    // The same unfiltered delete as kind 0, but the object that receives it comes
                    // from the static ep0.a applied to the first value.
                    return new Integer(ep0.a((ep0) this.first).delete((Uri) this.second, null, null));
                case 7: {
                    mya.c(result);
                    Object calendarId = this.first;
                    // The calendar id must parse as a long; the Uri then addresses that single
                    // calendar row.
                    Uri uriWithAppendedId = ContentUris.withAppendedId(CalendarContract.Calendars.CONTENT_URI, Long.parseLong((String) calendarId));
                    // getClass() does nothing but throw NullPointerException if the Uri were null.
                    uriWithAppendedId.getClass();
                    Object calendars = this.second;
                    Cursor cursorQuery = ep0.a((ep0) calendars).query(uriWithAppendedId, ep0.b, null, null, null);
                    Object calendar = null;
                    if (cursorQuery != null) {
                        try {
                            Cursor cursor = cursorQuery;
                            // Only the first row is read, through m6c.c; an empty cursor means no
                            // calendar has that id, and the result stays null.
                            if (!cursor.moveToFirst()) {
                                cursor = null;
                            }
                            calendar = cursor != null ? m6c.c(cursor) : null;
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                q2c.a(cursorQuery, th);
                            }
                        }
                        // On success the cursor is closed directly; on failure q2c.a receives it
                        // together with the throwable.
                        cursorQuery.close();
                    } else {
                        // A null cursor is passed to bw.s with a message; if control comes back,
                        // null is returned.
                        bw.s("Cursor shouldn't be null");
                    }
                    return calendar;
                }
                case 8: {
                    mya.c(result);
                    // Either value may be null and each is skipped on its own; the callback's o
                    // runs before the job's a(null).
                    p11 callback = (p11) this.first;
                    if (callback != null) {
                        callback.o();
                    }
                    x5a job = (x5a) this.second;
                    if (job != null) {
                        job.a(null);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    mya.c(result);
                    Object source = this.first;
                    return ((ls0) source).d((String) this.second);
                }
                case 10: {
                    // u0 makes this run once. The first call sets u0, stores pageState.g() in v0
                    // and passes g() again to df1.d. Later calls only return Unit.
                    gq6 pageState = (d22) this.second;
                    mya.c(result);
                    df1 pager = (df1) this.first;
                    if (!pager.u0) {
                        pager.u0 = true;
                        pager.v0 = pageState.g();
                        df1.d(pager, pageState.g());
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    mya.c(result);
                    // Asks for only the _id column of all contacts. The promise gets true when at
                    // least one row exists and false when there are none.
                    Cursor cursorQuery = ((am1) this.first).j().query(ContactsContract.Contacts.CONTENT_URI, new String[]{"_id"}, null, null, null);
                    // A null cursor throws iz8(20), so the promise is left unresolved on that
                    // path.
                    if (cursorQuery == null) {
                        throw new iz8(20);
                    }
                    h47 promise = (h47) this.second;
                    try {
                        // Any failure in moveToFirst or in the promise call hands the cursor and
                        // the throwable to q2c.a before it propagates.
                        promise.a(cursorQuery.moveToFirst());
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            q2c.a(cursorQuery, th);
                        }
                    }
                    cursorQuery.close();
                    return Unit.INSTANCE;
                }
                case 12: {
                    mya.c(result);
                    Object resolver = this.first;
                    try {
                        // Applies every operation against the com.android.calendar authority and
                        // returns the provider's results array. A SecurityException becomes pc4
                        // naming WRITE_CALENDAR. An operation or remote failure becomes er1 with
                        // its own message, and the cause is kept in each case.
                        return ((ContentResolver) resolver).applyBatch("com.android.calendar", (ArrayList) this.second);
                    } catch (SecurityException e) {
                        throw new pc4("android.permission.WRITE_CALENDAR", e);
                    } catch (OperationApplicationException e2) {
                        throw new er1("Couldn't apply the batch of calendar operations", e2);
                    } catch (RemoteException e3) {
                        throw new er1("Couldn't reach the calendar provider to apply a batch", e3);
                    }
                }
                case 13: {
                    mya.c(result);
                    Object resolver = this.first;
                    try {
                        // Removes raw contacts whose contact_id equals the value supplied for the
                        // single ? placeholder. The deleted count is boxed, and a
                        // SecurityException becomes jd4 naming WRITE_CONTACTS.
                        return new Integer(((ContentResolver) resolver).delete(ContactsContract.RawContacts.CONTENT_URI, "contact_id = ?", (String[]) this.second));
                    } catch (SecurityException e4) {
                        throw new jd4("android.permission.WRITE_CONTACTS", e4);
                    }
                }
                case 14: {
                    mya.c(result);
                    nz8 state = (nz8) this.first;
                    // True only when the state from invoke is an fw1 and its a is at most the
                    // captured state's a. For example, a values 3 against 5 give true and 6
                    // against 5 give false; any other nz8 subtype gives false.
                    return (state instanceof fw1) && state.a <= ((nz8) this.second).a;
                }
                case 15: {
                    String key = (String) this.first;
                    mya.c(result);
                    // key is the string passed to invoke, which create stored as first; it is
                    // looked up with the captured Context through u5c.b.
                    return u5c.b((Context) this.second, key);
                }
                case 16: {
                    mya.c(result);
                    Object eventId = this.first;
                    // The event id must parse as a long, or NumberFormatException leaves through
                    // rethrow.
                    Uri uriWithAppendedId = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong((String) eventId));
                    uriWithAppendedId.getClass();
                    Object events = this.second;
                    // The selection "((deleted != 1))" excludes rows flagged deleted, so a deleted
                    // event gives null just as a missing id does.
                    Cursor cursorQuery = uv2.a((uv2) events).query(uriWithAppendedId, uv2.c, "((deleted != 1))", null, null);
                    Object event = null;
                    if (cursorQuery != null) {
                        try {
                            Cursor cursor = cursorQuery;
                            if (!cursor.moveToFirst()) {
                                cursor = null;
                            }
                            // i6c.a reads the first row and gets the same object that uv2.a
                            // returns for the query.
                            event = cursor != null ? i6c.a(cursor, uv2.a((uv2) events)) : null;
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                q2c.a(cursorQuery, th);
                            }
                        }
                        cursorQuery.close();
                    } else {
                        bw.s("Cursor shouldn't be null");
                    }
                    return event;
                }
                case 17: {
                    Object events = this.second;
                    uv2 eventsProvider = (uv2) events;
                    mya.c(result);
                    RemoveEventInput removeEventInput = (RemoveEventInput) this.first;
                    String id = removeEventInput.getId();
                    Either<String, Long> instanceStartDate = removeEventInput.getInstanceStartDate();
                    // Without an instance start date, the whole event row is deleted and the
                    // result says whether at least one row went. With a date, v9c.a turns the
                    // Either into a long for the occurrence to cancel.
                    Long instanceTime = instanceStartDate != null ? new Long(v9c.a(instanceStartDate)) : null;
                    if (instanceTime == null) {
                        Uri uriWithAppendedId = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Long.parseLong(id));
                        uriWithAppendedId.getClass();
                        return uv2.a(eventsProvider).delete(uriWithAppendedId, null, null) > 0;
                    }
                    ContentValues contentValues = new ContentValues();
                    // An exception row under the event records the occurrence's
                    // originalInstanceTime with eventStatus 2, CalendarContract's STATUS_CANCELED,
                    // so only that occurrence is cancelled and the series stays. The insert's
                    // returned Uri is not checked before TRUE is returned.
                    contentValues.put("originalInstanceTime", instanceTime);
                    contentValues.put("eventStatus", new Integer(2));
                    Uri exceptionUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_EXCEPTION_URI, Long.parseLong(id));
                    exceptionUri.getClass();
                    uv2.a(eventsProvider).insert(exceptionUri, contentValues);
                    return Boolean.TRUE;
                }
                case 18: {
                    String key = (String) this.second;
                    Object context = this.first;
                    mya.c(result);
                    try {
                        // Builds a Drawable request keyed by eu3(key) and blocks on get().
                        // Integer.MIN_VALUE for both sizes is Glide's SIZE_ORIGINAL, so the
                        // drawable keeps its own dimensions. Any exception, including the
                        // NullPointerException from requireNonNull on a null drawable, is logged
                        // at debug level and gives null.
                        return new Image(Objects.requireNonNull((Drawable) ((py7) com.bumptech.glide.a.c((ReactApplicationContext) context).e(Drawable.class).y(new eu3(key)).h()).z(Integer.MIN_VALUE, Integer.MIN_VALUE).get()));
                    } catch (Exception e5) {
                        Log.d("ExpoImage", "readFromCacheAsync failed for key \"" + key + "\"", e5);
                        return null;
                    }
                }
                case 19: {
                    Object context = this.first;
                    mya.c(result);
                    // The same blocking original-size load for the fu3 model, with ra2.c and yo2.b
                    // applied. Unlike kind 18, a failure is not caught here and leaves through
                    // rethrow.
                    return ((py7) ((py7) com.bumptech.glide.a.c((Context) context).g().y((fu3) this.second).d(ra2.c)).m(yo2.b)).z(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
                }
                case 20: {
                    Object callback = this.first;
                    mya.c(result);
                    // The image's X drawable goes through z8c.b with 0, 0 and 7, and whatever the
                    // callback returns becomes the result.
                    return ((Function1) callback).invoke(z8c.b((Drawable) ((Image) this.second).X, 0, 0, 7));
                }
                case 21: {
                    mya.c(result);
                    t73 download = (t73) this.first;
                    DownloadOptionsLegacy downloadOptionsLegacy = download.a;
                    xo7 call = download.b;
                    File file = download.c;
                    boolean append = download.d;
                    h47 promise = download.e;
                    try {
                        // Runs the call synchronously; the getClass() on m0 throws
                        // NullPointerException if there is no body, and the outer handler catches
                        // it.
                        f18 response = call.f();
                        try {
                            g18 responseBody = response.m0;
                            responseBody.getClass();
                            // Opening with append true writes after the file's existing bytes;
                            // false truncates the file first. Both streams close in reverse order
                            // as try-with-resources unwinds, after the return inside it.
                            try (InputStream inputStream = new BufferedInputStream(responseBody.c());
                                 FileOutputStream fileOutputStream = new FileOutputStream(file, append)) {
                                // Copies up to 1024 bytes per read until read returns -1. For
                                // example, a 2500-byte body can arrive as 1024, 1024 and 452
                                // bytes, followed by -1.
                                byte[] buffer = new byte[1024];
                                while (true) {
                                    int read = inputStream.read(buffer);
                                    if (read == -1) {
                                        // At end of stream the bundle gets the file Uri, the
                                        // status Y and the l0 headers converted by f83.g. An md5
                                        // entry from f83.f over the file is added only when the
                                        // options ask for it.
                                        Bundle bundle = new Bundle();
                                        f83 downloader = (f83) this.second;
                                        bundle.putString("uri", Uri.fromFile(file).toString());
                                        bundle.putInt("status", response.Y);
                                        bundle.putBundle("headers", f83.g(downloader, response.l0));
                                        if (downloadOptionsLegacy.getMd5()) {
                                            bundle.putString("md5", f83.f(downloader, file));
                                        }
                                        // The response is closed before the promise is resolved.
                                        response.close();
                                        promise.resolve(bundle);
                                        return null;
                                    }
                                    fileOutputStream.write(buffer, 0, read);
                                }
                            }
                        } catch (Exception failure) {
                            // A failure while copying closes the response here and is rethrown, so
                            // the outer handler decides how the promise ends.
                            response.close();
                            throw failure;
                        }
                    } catch (Exception e6) {
                        // When the call's u0 flag is set, the failure resolves the promise with
                        // null instead of rejecting it. Otherwise a non-null message is logged at
                        // error level under g83.a, and the promise is rejected with g83.a as code,
                        // the message and the exception.
                        if (call.u0) {
                            promise.resolve((Object) null);
                        } else {
                            String message = e6.getMessage();
                            if (message != null) {
                                dvb.b(Log.e(g83.a, message));
                            }
                            promise.reject(g83.a, e6.getMessage(), e6);
                        }
                        return null;
                    }
                }
                case 22: {
                    mya.c(result);
                    Object fileObject = this.first;
                    // Passes the second value to the file's r0 and returns that call's result
                    // unchanged.
                    return ((FileSystemFile) fileObject).r0((String) this.second);
                }
                case 23: {
                    mya.c(result);
                    Object handle = this.first;
                    ((FileSystemFileHandle) handle).write((byte[]) this.second);
                    return Unit.INSTANCE;
                }
                case 24: {
                    // The current frame's bitmap is recycled in finally, so it is released even
                    // when encoding or emitting throws.
                    bm3 frame = (bm3) this.second;
                    FrameTimingsObserver frameTimingsObserver = (FrameTimingsObserver) this.first;
                    mya.c(result);
                    try {
                        byte[] screenshot = frameTimingsObserver.encodeScreenshot(frame.a);
                        frameTimingsObserver.emitFrameEvent(frame.b, frame.c, frame.d, frame.e, screenshot, frame.f);
                    } finally {
                        frame.a.recycle();
                    }
                    frameTimingsObserver.encodingInProgress.set(false);
                    // A frame buffered while this one was encoding is emitted right away.
                    bm3 pendingFrame = (bm3) frameTimingsObserver.lastFrameBuffer.getAndSet(null);
                    // getAndSet(null) takes the buffered frame and clears the slot in one atomic
                    // step, so a frame buffered during encoding is emitted here once and then
                    // dropped from the buffer.
                    if (pendingFrame != null) {
                        Bitmap bitmap;
                        try {
                            bitmap = pendingFrame.a;
                            byte[] pendingScreenshot = frameTimingsObserver.encodeScreenshot(bitmap);
                            frameTimingsObserver.emitFrameEvent(pendingFrame.b, pendingFrame.c, pendingFrame.d, pendingFrame.e, pendingScreenshot, pendingFrame.f);
                        } catch (Throwable th) {
                            // The pending bitmap is recycled before the failure is rethrown; on
                            // success it is recycled after its event is emitted.
                            pendingFrame.a.recycle();
                            throw th;
                        }
                        bitmap.recycle();
                    }
                    return Unit.INSTANCE;
                }
                case 25: {
                    Geocoder geocoder = (Geocoder) this.second;
                    mya.c(result);
                    nq3 request = (nq3) this.first;
                    Object addresses;
                    // A name request (lq3) goes to getFromLocationName and a coordinate request
                    // (mq3) goes to getFromLocation, each asking for at most 4 results. Any other
                    // nq3 subtype calls qx9.a() and returns null.
                    if (request instanceof lq3) {
                        addresses = geocoder.getFromLocationName(((lq3) request).a, 4);
                    } else {
                        if (!(request instanceof mq3)) {
                            qx9.a();
                            return null;
                        }
                        Coordinates coordinates = ((mq3) request).a;
                        addresses = geocoder.getFromLocation(coordinates.getLatitude(), coordinates.getLongitude(), 4);
                    }
                    // A null list from the Geocoder is replaced by ro2.x, so callers get that
                    // value rather than null.
                    if (addresses == null) {
                        addresses = ro2.x;
                    }
                    return addresses;
                }
                case 26: {
                    mya.c(result);
                    // The second value becomes the message of an ImageErrorEvent, which is
                    // delivered through the view's onError handler by h.
                    z2a onError = ((ExpoImageViewWrapper) this.first).getOnError$expo_image_release();
                    ImageErrorEvent event = new ImageErrorEvent((String) this.second);
                    ((pm3) onError).h(event);
                    return Unit.INSTANCE;
                }
                case 27: {
                    mya.c(result);
                    t14 updater = (t14) this.first;
                    Object lock = updater.p;
                    fu6 selection = (fu6) this.second;
                    Boolean updated;
                    // Holding updater.p, hvb.c runs a u32 task built from the updater and the
                    // selection with po2.x. Its result is read as a Boolean, and k is cleared to
                    // null only when that result is true.
                    synchronized (lock) {
                        u32 task = new u32(updater, selection, null, 6);
                        updated = (Boolean) hvb.c(po2.x, task);
                        if (updated) {
                            updater.k = null;
                        }
                    }
                    return updated;
                }
                case 28:
                    mya.c(result);
                    // If t14.j accepts the captured Context, the result is Unit; otherwise av8.o
                    // gets a failure message and null is returned if control comes back.
                    if (t14.j((Context) this.second)) {
                        return Unit.INSTANCE;
                    }
                    av8.o("Process restart could not be started");
                    return null;
                default: {
                    mya.c(result);
                    List paths = (List) this.first;
                    // The request body is {"paths":[...]} with the paths in list order. getClass()
                    // throws only if the string were null.
                    String string = new JSONObject().put("paths", new JSONArray((Collection) paths)).toString();
                    string.getClass();
                    p32 requestBuilder = new p32(7);
                    f44 config = (f44) this.second;
                    Function2 onResponse = config.d;
                    // The request goes to config.a with Accept: application/json; each header in
                    // config.b is then added in the map's iteration order.
                    requestBuilder.A(config.a);
                    requestBuilder.t("Accept", "application/json");
                    for (Object item : config.b.entrySet()) {
                        Map.Entry header = (Map.Entry) item;
                        requestBuilder.t((String) header.getKey(), (String) header.getValue());
                    }
                    my7 bodyFactory = ny7.Companion;
                    Pattern mediaTypePattern = ex5.d;
                    ex5 jsonType = csc.a("application/json");
                    // Sends the JSON string as a POST body typed application/json.
                    requestBuilder.u("POST", my7.b(string, jsonType));
                    r77 request = requestBuilder.c();
                    xh6 clientBuilder = f44.e.a();
                    // The per-call client comes from f44.e.a() with w set by xx9.b from config.c,
                    // read as milliseconds.
                    clientBuilder.w = xx9.b("timeout", config.c, TimeUnit.MILLISECONDS);
                    yh6 client = new yh6(clientBuilder);
                    // Executes synchronously; the status code is read first, so the callback can
                    // receive it even when reading the body fails.
                    f18 response = new xo7(client, request, false).f();
                    int code = response.Y;
                    Map artifacts;
                    try {
                        String body;
                        try {
                            g18 responseBody = response.m0;
                            body = responseBody != null ? responseBody.r() : null;
                        } catch (IOException e7) {
                            if (onResponse != null) {
                                onResponse.invoke(new Integer(code), null);
                            }
                            throw e7;
                        }
                        // onResponse sees the code and body before the success check, so error
                        // bodies reach it too. An unsuccessful response then throws k44 with the
                        // code and response.X.
                        if (onResponse != null) {
                            onResponse.invoke(new Integer(code), body);
                        }
                        if (!response.d()) {
                            throw new k44(code, response.X, null);
                        }
                        // A missing body is parsed as an empty string. A result that is not a JSON
                        // object, or that has no object under files, throws nk4.
                        Object parsed = rtb.a(body != null ? body : "");
                        JSONObject jSONObject = parsed instanceof JSONObject ? (JSONObject) parsed : null;
                        Object filesValue = jSONObject != null ? jSONObject.opt("files") : null;
                        JSONObject files = filesValue instanceof JSONObject ? (JSONObject) filesValue : null;
                        if (files == null) {
                            throw new nk4("Artifact files response has no files", null);
                        }
                        // The map is sized from the path count through wa1.c and xs5.a, with a
                        // floor of 16. LinkedHashMap keeps the requested order, and a path listed
                        // twice yields one entry.
                        int capacity = xs5.a(wa1.c(paths, 10));
                        artifacts = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                        // Every requested path needs an object entry with a string url, or nk4
                        // names that path. A missing or non-string compression is stored as null,
                        // and entries for paths that were not requested are ignored.
                        for (Object pathItem : paths) {
                            String path = (String) pathItem;
                            Object entryValue = files.opt(path);
                            JSONObject entry = entryValue instanceof JSONObject ? (JSONObject) entryValue : null;
                            if (entry == null) {
                                throw new nk4("Artifact files response omits " + path, null);
                            }
                            Object urlValue = entry.opt("url");
                            String url = urlValue instanceof String ? (String) urlValue : null;
                            if (url == null) {
                                throw new nk4("Artifact files response has no URL for " + path, null);
                            }
                            Object compressionValue = entry.opt("compression");
                            String compression = compressionValue instanceof String ? (String) compressionValue : null;
                            artifacts.put(pathItem, new c08(url, compression));
                        }
                    } catch (Throwable th) {
                        try {
                            // Rethrowing inside try with finally hands the response and the
                            // failure to q2c.a; on success the response is closed directly before
                            // the map is returned.
                            throw th;
                        } finally {
                            q2c.a(response, th);
                        }
                    }
                    response.close();
                    return artifacts;
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the original throwable, so the RuntimeException it appears to return
            // is never built.
            throw rethrow(thrown);
        }
    }

    /**
     * Fixes kind at 13; selectionArgs supplies the value for the single contact_id placeholder.
     */
    public MultiOperationSuspendLambda(ContentResolver resolver, String[] selectionArgs, vo1 continuation) {
        super(2, continuation);
        this.kind = 13;
        Uri uri = ContactsContract.RawContacts.CONTENT_URI;
        this.first = resolver;
        this.second = selectionArgs;
    }

    /**
     * Fixes kind at 2; values become the columns of the inserted attendee row.
     */
    public MultiOperationSuspendLambda(ContentResolver resolver, ContentValues values, vo1 continuation) {
        super(2, continuation);
        this.kind = 2;
        Uri uri = CalendarContract.Attendees.CONTENT_URI;
        this.first = resolver;
        this.second = values;
    }

    /**
     * Leaves first null; create for kinds 14 and 15 fills it right after construction with the
     * invoke argument.
     */
    public MultiOperationSuspendLambda(Object second, vo1 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = second;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
