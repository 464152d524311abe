/*
 * Holds one delegate object in target whose kind depends on the constructor used, and each
 * interface method casts target to the type it expects, so methods of another role fail on that
 * cast. In the widget role the Context constructor opens a private SharedPreferences file;
 * writeStatus stores a ServerStatus there as JSON under a key from statusKey, readStatus parses it
 * back, and markFailure reads the current entry before writing a failure over it. Other roles
 * forward network-inspector callbacks, post or cancel callbacks on a popup's Handler, drain a task
 * queue, and resolve four edge values from a Float array by layout direction.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;

import androidx.work.impl.WorkDatabase;

import com.facebook.react.devsupport.inspector.InspectorNetworkRequestListener;

import expo.modules.kotlin.records.Record;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps a single delegate object whose role depends on the constructor used.
 *
 * When built from a Context it stores one JSON status object per widget in SharedPreferences.
 */
public final class WidgetServerStore implements vj6, qy5, t81, ImageDiskCacheFactory, xx5, m43, ma2, EventScheduler, ps, rp0, wl4 {
    /**
     * Fallback factory that the int constructor uses when the descriptor-based factory cannot be
     * loaded.
     */
    public static final gp3 DEFAULT_INSTANCE = new gp3(1);

    /**
     * The single delegate; a method that casts it to a type it does not have throws
     * ClassCastException, and a null delegate gives NullPointerException on first use.
     */
    public Object target;

    public WidgetServerStore() {
        this.target = null;
    }

    public WidgetServerStore(Object target) {
        this.target = target;
    }

    /**
     * Opens the private preferences file that writeStatus, readStatus and markFailure then read
     * and write through target.
     */
    public WidgetServerStore(final Context context) {
        this.target =
            context
                .getApplicationContext()
                .getSharedPreferences("quavatec_dynamic_widget_server", Context.MODE_PRIVATE);
    }

    public WidgetServerStore(WorkDatabase workDatabase) {
        // Fails fast with NullPointerException on a null database.
        Objects.requireNonNull(workDatabase);
        this.target = workDatabase;
    }

    /**
     * The code picks the delegate; codes 3, 5, 11, 14, 23, 24 and 26 return early, and every other
     * value, including 0 and negatives, builds the factory composite further down.
     */
    public WidgetServerStore(int n) {
        switch (n) {
            case 3: {
                this.target = new AtomicReference<>(null);
                return;
            }
            case 5: {
                // One slot per fk5 constant; p reads indices 0 to 11, so the array must hold at
                // least 12 slots or p throws ArrayIndexOutOfBoundsException.
                this.target = new Float[fk5.values().length];
                return;
            }
            case 11: {
                this.target = new ContinuationOwner();
                return;
            }
            case 14: {
                this.target = new ArrayDeque();
                return;
            }
            case 23: {
                this.target = null;
                return;
            }
            case 24: {
                final ServiceProvider2 serviceProvider2 = new ServiceProvider2(14);
                this.target = new SafeLazy(serviceProvider2);
                return;
            }
            case 26: {
                this.target = new ArrayList();
                return;
            }
            default:
                break;
        }
        final x77 c = x77.c;
        oz5 derived;
        // The descriptor-based factory is optional; fall back to the default one when it is missing.
        try {
            final Class<?> forName = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
            // Any reflective failure, such as the class or its getInstance method being absent,
            // lands in the catch and picks DEFAULT_INSTANCE.
            derived = (oz5)forName.getDeclaredMethod("getInstance", (Class<?>[])new Class[0]).invoke(null, new Object[0]);
        }
        catch (final Exception ex) {
            derived = DEFAULT_INSTANCE;
        }
        // The array puts gp3.b ahead of whichever factory was found above.
        final oz5[] factories = { gp3.b, derived };
        final cq5 composite = new cq5();
        composite.a = factories;
        final Charset charset = aj4.a;
        this.target = composite;
    }

    /**
     * Built by HashHelper.j from the "server_status." prefix and widgetId.a(); writeStatus and
     * readStatus both call it so they address the same preference entry.
     */
    public static String statusKey(final WidgetId2 widgetId) {
        return HashHelper.j("server_status.", widgetId.a());
    }

    /**
     * A null record maps to null without touching target; otherwise target must be a
     * ClassDefinition.
     */
    @Override
    public final Object convert(final Object o) {
        final Record record = (Record)o;
        if (record != null) {
            return QuestionBuilder.m(record, (ClassDefinition)this.target);
        }
        return null;
    }

    /**
     * Only checks the delegate: ClassCastException if target is not a SettingsCipher,
     * NullPointerException if it is null.
     */
    @Override
    public final void a(final Object o) {
        ((SettingsCipher)this.target).getClass();
    }

    /**
     * Same delegate check as a, with no other effect.
     */
    @Override
    public final void b(final Object o) {
        ((SettingsCipher)this.target).getClass();
    }

    /**
     * Wraps the delegate's cache in a MultiModeAdapter with code 23; a null cache from the
     * delegate is returned as null.
     */
    @Override
    public final ImageDiskCache build() {
        final ImageDiskCache build = ((MultiRoleAdapter)this.target).build();
        ImageDiskCache primaryTarget;
        if (build != null) {
            primaryTarget = new MultiModeAdapter(23, build);
        }
        else {
            primaryTarget = null;
        }
        return primaryTarget;
    }

    /**
     * Same delegate check as a, with no other effect.
     */
    @Override
    public final void c(final Object o) {
        ((SettingsCipher)this.target).getClass();
    }

    @Override
    public final Object create() {
        // Copies seven fields of the zd1 delegate, each cast to the type gr2 expects, into a new
        // gr2.
        final zd1 factory = (zd1)this.target;
        return new gr2((zt3)factory.x, (zt3)factory.y, (zt3)factory.X, (zt3)factory.Y, (zq2)factory.Z, (zq2)factory.l0, (PreferencesStore)factory.m0);
    }

    /**
     * Cancels callbacks on the popup's Handler that were posted with this menu as token, such as
     * the one j schedules.
     */
    @Override
    public final void d(final oy5 menu, final MenuItem item) {
        ((h21)this.target).l0.removeCallbacksAndMessages(menu);
    }

    /**
     * Drains the LinkedList delegate front to back: each polled kx0 is given input through a and
     * the returned Runnable runs before the next poll.
     */
    public final void e(final en5 input) {
        final LinkedList queue = (LinkedList)this.target;
        if (!queue.isEmpty()) {
            final kx0 next = (kx0)queue.poll();
            if (next != null) {
                next.a(input).run();
                // Recurses once per entry, so the stack grows with the queue length; a null entry
                // ends the drain and leaves the rest queued.
                e(input);
            }
        }
    }

    /**
     * Same delegate check as a, with no other effect.
     */
    @Override
    public final void f() {
        ((SettingsCipher)this.target).getClass();
    }

    public final int g() {
        return ((ql)this.target).c.e();
    }

    @Override
    public final h28 getReturnType() {
        return h28.MAP;
    }

    public final int h() {
        return ((ql)this.target).c.i();
    }

    /**
     * Finds menu among the popup's showing entries and posts an f21 for the entry after it; a menu
     * that is not showing gets nothing posted.
     */
    @Override
    public final void j(final oy5 menu, final ry5 item) {
        final h21 popup = (h21)this.target;
        final Handler handler = popup.l0;
        // A null token clears every pending callback and message on this Handler, not only those
        // for this menu.
        handler.removeCallbacksAndMessages(null);
        final ArrayList showing = popup.n0;
        final int size = showing.size();
        int index = -1;
        for (int i = 0; i < size; ++i) {
            if (menu == ((g21)showing.get(i)).b) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            return;
        }
        ++index;
        // With three entries and menu at index 1, next is entry 2; with menu at index 2, next is
        // null.
        final g21 next = index < showing.size() ? (g21)showing.get(index) : null;
        // Delayed by 200 ms and tagged with the menu so it can be cancelled.
        handler.postAtTime(new f21(this, next, item, menu), menu, SystemClock.uptimeMillis() + 200L);
    }

    public final void k() {
        ((nj3)this.target).Y.T();
    }

    /**
     * Stores the status as one JSON string: "status" always, and fetchedAt, error and httpStatus
     * only when non-null, so readStatus reads absent keys back as null.
     */
    public final void writeStatus(final WidgetId2 widgetId, final ServerStatus status) {
        try {
            final SharedPreferences.Editor editor = ((SharedPreferences)this.target).edit();
            final String key = statusKey(widgetId);
            final JSONObject object = new JSONObject().put("status", status.status);
            final Long fetchedAt = status.fetchedAt;
            if (fetchedAt != null) {
                object.put("fetchedAt", fetchedAt.longValue());
            }
            final String error = status.error;
            if (error != null) {
                object.put("error", error);
            }
            final Integer httpStatus = status.httpStatus;
            if (httpStatus != null) {
                object.put("httpStatus", httpStatus.intValue());
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.putString(key, object.toString()).apply();
        }
        catch (final JSONException ex) {
            // JSONException is checked; sneakyThrow rethrows it unchanged without a throws clause
            // on this method.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Keeps the last fetchedAt: a widget with none becomes "never", one with fetchedAt 1000
     * becomes "stale" still holding 1000, and the new error and HTTP code replace the old ones.
     */
    public final void markFailure(final WidgetId2 widgetId, final String error, final Integer httpStatus) {
        final ServerStatus current = readStatus(widgetId);
        final Long fetchedAt = current.fetchedAt;
        final String state = fetchedAt == null ? "never" : "stale";
        writeStatus(widgetId, new ServerStatus(state, fetchedAt, error, httpStatus));
    }

    @Override
    public final void n(final Serializable serializable, final Object o) {
        final gt1 key = (gt1)serializable;
        final ja4 value = (ja4)o;
        // Passes the value and the key's y field to ta4.b with the ta4 delegate.
        ta4.b((ta4)this.target, value, key.y);
    }

    @Override
    public final void o(final Typeface typeface) {
        final ma1 owner = (ma1)this.target;
        if (owner.t(typeface)) {
            owner.l(false);
        }
    }

    /**
     * Nothing is reported when the call's u0 flag is true; otherwise the listener receives the
     * exception message.
     */
    @Override
    public final void onFailure(final kp0 kp0, final IOException ex) {
        if (((xo7)kp0).u0) {
            return;
        }
        ((InspectorNetworkRequestListener)this.target).onError(ex.getMessage());
    }

    /**
     * Reports headers first, then body chunks, then completion; an IOException while reading goes
     * to onError and onCompletion is skipped, though headers and earlier chunks were already sent.
     */
    @Override
    public final void onResponse(final kp0 kp0, final f18 response) {
        final InspectorNetworkRequestListener inspectorNetworkRequestListener = (InspectorNetworkRequestListener)this.target;
        final fz3 headers = response.l0;
        final HashMap<String, String> hashMap = new HashMap<>();
        // The case-insensitive sorted set collapses repeated or differently cased names to one key
        // each, and each key's value comes from headers.g.
        final TreeSet<String> names = new TreeSet<>(Objects.requireNonNull(String.CASE_INSENSITIVE_ORDER));
        final int size = headers.size();
        for (int i = 0; i < size; ++i) {
            names.add(headers.i(i));
        }
        final Set<String> nameSet = Collections.unmodifiableSet(names);
        for (final String s : nameSet) {
            hashMap.put(s, headers.g(s));
        }
        inspectorNetworkRequestListener.onHeaders(response.Y, hashMap);
        try {
            final g18 body = response.m0;
            try {
                if (body != null) {
                    final InputStream stream = body.c();
                    // Each read of up to 8192 bytes is decoded with c41.a on its own and sent as a
                    // separate onData call.
                    final byte[] buffer = new byte[8192];
                    try {
                        while (true) {
                            final int read = stream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            inspectorNetworkRequestListener.onData(new String(buffer, 0, read, c41.a));
                        }
                    }
                    catch (final Throwable t) {
                        q2c.a(stream, t);
                        throw t;
                    }
                    // Reached only when the loop ends at end of stream; the failure path hands the
                    // stream to q2c.a instead.
                    stream.close();
                }
                inspectorNetworkRequestListener.onCompletion();
            }
            catch (final Throwable t) {
                q2c.a(body, t);
                throw t;
            }
            q2c.a(body, null);
        }
        catch (final IOException ex) {
            inspectorNetworkRequestListener.onError(ex.getMessage());
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        ((r2)this.target).invoke(o);
    }

    /**
     * Returns left, top, right and bottom; each side takes the first non-null slot from its index
     * list, or 0. Direction 0 is left-to-right and 1 right-to-left.
     */
    public final RectF p(final Context context, final int layoutDirection) {
        final Float[] edges = (Float[])this.target;
        if (layoutDirection == 0) {
            // Example: with only slot 1 set to 4 and slot 8 set to 2, left is 4, top and bottom
            // are 2, and right is 0.
            return new RectF(firstSet(edges, 5, 1, 7, 0), firstSet(edges, 9, 3, 11, 8, 0), firstSet(edges, 6, 2, 7, 0), firstSet(edges, 10, 4, 11, 8, 0));
        }
        if (layoutDirection == 1) {
            // The flip setting defaults to true when never stored; with it on, left reads slots 6
            // then 2 and right reads 5 then 1.
            if (context.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0)
                    .getBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", true)) {
                return new RectF(firstSet(edges, 6, 2, 7, 0), firstSet(edges, 9, 3, 11, 8, 0), firstSet(edges, 5, 1, 7, 0), firstSet(edges, 10, 4, 11, 8, 0));
            }
            // With flipping off, only slots 5 and 6 swap sides, while slots 1 and 2 stay on left
            // and right.
            return new RectF(firstSet(edges, 6, 1, 7, 0), firstSet(edges, 9, 3, 11, 8, 0), firstSet(edges, 5, 2, 7, 0), firstSet(edges, 10, 4, 11, 8, 0));
        }
        // Any other direction is passed to bw.s and the method returns null.
        bw.s("Expected resolved layout direction");
        return null;
    }

    // Returns the first non-null entry at the given indices, or 0 when all are null.
    private static float firstSet(final Float[] edges, final int... indices) {
        for (final int index : indices) {
            final Float value = edges[index];
            if (value != null) {
                return value;
            }
        }
        return 0.0F;
    }

    /**
     * A missing entry or unparsable JSON both give ServerStatus.DEFAULT; a missing "status" reads
     * as "never", and absent optional keys come back null.
     */
    public final ServerStatus readStatus(final WidgetId2 widgetId) {
        final SharedPreferences prefs = (SharedPreferences)this.target;
        final String key = statusKey(widgetId);
        final String json = prefs.getString(key, null);
        if (json == null) {
            return ServerStatus.DEFAULT;
        }
        try {
            final JSONObject object = new JSONObject(json);
            return new ServerStatus(Objects.requireNonNull(object.optString("status", "never")),
                    object.has("fetchedAt") ? Long.valueOf(object.optLong("fetchedAt")) : null,
                    object.has("error") ? object.optString("error") : null,
                    object.has("httpStatus") ? Integer.valueOf(object.optInt("httpStatus")) : null);
        }
        catch (final Exception ex) {
            return ServerStatus.DEFAULT;
        }
    }

    /**
     * Builds a "Fresco" warning for Log2.u naming this object, the reference, the class of its
     * held value or a placeholder, and the stack trace if given.
     */
    @Override
    public final void r(final jm8 reference, final Throwable t) {
        ((SettingsCipher)this.target).getClass();
        // A null reference throws NullPointerException before any warning is built.
        reference.getClass();
        final Object a = reference.a();
        String name;
        if (a != null) {
            name = a.getClass().getName();
        }
        else {
            name = "<value is null>";
        }
        // %x prints the identity hash codes in hex; a null Throwable leaves the stack section
        // empty.
        Log2.u("Fresco", "Finalized without closing: %x %x (type = %s).\nStack:\n%s", new Object[] { System.identityHashCode(this), System.identityHashCode(reference), name, (t == null) ? "" : Log.getStackTraceString(t) });
    }

    /**
     * The cast to T erases to Throwable, so a checked exception escapes without being declared;
     * the RuntimeException return type lets callers write throw sneakyThrow(ex).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
