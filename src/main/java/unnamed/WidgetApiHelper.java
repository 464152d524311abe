/*
 * Reads typed column values from Android cursors, builds widget server requests from a settings
 * snapshot, and opens HTTP connections for them. buildRequest turns the snapshot, widget id,
 * optional ETag and property map into a WidgetRequest holding URL, method, headers and optional
 * body. openConnection then applies such a request to an HttpURLConnection and writes its body.
 * readIntList builds on readString, and both buildRequest and readIntList rethrow failures through
 * sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Cursor read helpers and widget server request building.
 */

public abstract class WidgetApiHelper {
    public static final CursorFlow cursorFlow(Cursor cursor) {

        CursorRowCollector collector = new CursorRowCollector(cursor, 1);
        return new CursorFlow(3, collector);
    }

    /**
     * Returns null when the spec is disabled; any failure, such as a malformed URL, is rethrown
     * unchanged.
     */
    public static WidgetRequest buildRequest(
            Context context, WidgetId2 widgetId, SettingsSnapshot spec, String etag, Map props) {
        try {
            if (!spec.isEnabled()) {
                return null;
            }
            // Locale.ROOT keeps uppercasing independent of the device locale, so the lookup in
            // BODYLESS_METHODS below is not affected by the device locale.
            String method = spec.method.toUpperCase(Locale.ROOT);

            // 48 is Android's night-mode mask and 32 its night-yes value, so any other setting,
            // including undefined, yields light.
            Uri.Builder uriBuilder = Uri.parse(spec.url)
                    .buildUpon()
                    .appendQueryParameter("widgetId", widgetId.value())
                    .appendQueryParameter("platform", "android")
                    .appendQueryParameter("theme", (context.getResources().getConfiguration().uiMode & 48) == 32 ? "dark" : "light");

            // Takes the first configured locale as a language tag, falling back to en when none is
            // available.
            Locale systemLocale = context.getResources().getConfiguration().getLocales().get(0);
            String locale;
            if (systemLocale == null || (locale = systemLocale.toLanguageTag()) == null) {
                locale = "en";
            }
            Uri.Builder queryBuilder = uriBuilder.appendQueryParameter("locale", locale);

            String configuration;
            if (props.isEmpty()) {
                configuration = null;
            } else {
                // Keys are ordered through KeyOrdering.DEFAULT, then their formatted entries are
                // joined with commas inside braces.
                configuration = IterableUtils.joinToString(
                        (Iterable) IterableUtils.transform((Iterable) props.keySet(), KeyOrdering.DEFAULT), ",", "{", "}", new ConfigFormatter(1, props), 24);
            }

            // Instance and configuration are sent only together, for prop-keyed widgets with at
            // least one property.
            if (widgetId instanceof WidgetPropKey && configuration != null) {
                queryBuilder.appendQueryParameter("instance", ((WidgetPropKey) widgetId).instanceId);
                queryBuilder.appendQueryParameter("configuration", configuration);
            }

            // appendQueryParameter appends rather than replaces, so a spec parameter reusing a
            // built-in name appears twice.
            for (Map.Entry entry : (Set<Map.Entry>) spec.queryParams.entrySet()) {
                queryBuilder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }

            // Insertion order is kept; spec headers can overwrite Accept and User-Agent, while
            // If-None-Match and Content-Type are put later and win.
            LinkedHashMap headers = new LinkedHashMap();
            headers.put("Accept", "application/json");
            headers.put("User-Agent", "QuavatecWidget/2.4.0 (Android/" + Build.VERSION.RELEASE + ")");
            headers.putAll(spec.headers);
            if (etag != null) {
                headers.put("If-None-Match", etag);
            }

            String body = spec.body;
            byte[] bodyBytes;
            if (body != null) {
                bodyBytes = body.getBytes(TextCharsets.DEFAULT);
            } else {
                bodyBytes = null;
            }

            byte[] requestBody = null;
            // A body on a bodyless method is logged and dropped, and Content-Type is then omitted.
            if (bodyBytes != null && NetworkConstants.BODYLESS_METHODS.contains(method)) {
                Log.w("QuavatecWidgetServerReq",
                        TextConcat.concat("Dropping request body for widget '", widgetId.value(), "': ", method, " cannot carry one"));
            } else {
                requestBody = bodyBytes;
            }

            if (requestBody != null) {
                headers.put("Content-Type", "application/json");
            }

            return new WidgetRequest(new URL(queryBuilder.build().toString()), method, headers, requestBody);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A missing column or null value throws DataReadException; parts that fail parsing or map to
     * null are skipped. For example, "4,x, 7" with an identity block gives [4], since
     * Integer.parseInt rejects both x and the leading space.
     */
    public static final List readIntList(Cursor cursor, String column, Function1 block) {
        try {
            String value = readString(cursor, column);
            if (value == null) {
                throw new DataReadException(Strings.format("String value not found for column `", column, "`"), (Throwable) null);
            }
            Iterable parts = (Iterable) StringUtils2.split(value, new String[]{","}, 6);
            ArrayList values = new ArrayList<>();
            for (String part : (Iterable<String>) parts) {
                Object converted;
                try {
                    converted = block.invoke(Integer.parseInt(part));
                } catch (NumberFormatException e) {
                    Log.e("no0", "Couldn't convert value constant into an int.", e);
                    converted = null;
                }
                if (converted != null) {
                    values.add(converted);
                }
            }
            return IterableUtils.toList(values);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike readString, a missing column throws through getColumnIndexOrThrow; a SQL NULL yields
     * null rather than 0.
     */
    public static final Integer readInteger(Cursor cursor, String column) {
        int columnIndex = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex);
    }

    public static final Long readLong(Cursor cursor, String column) {
        int columnIndex = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex);
    }

    public static final String readString(Cursor cursor, String column) {
        // A missing column gives null instead of throwing, unlike readInteger and readLong.
        int columnIndex = cursor.getColumnIndex(column);
        return columnIndex == -1 ? null : cursor.getString(columnIndex);
    }

    /**
     * The cast fails with ClassCastException for a non-HTTP URL. Redirects are not followed, so a
     * 3xx response reaches the caller as is.
     */
    public static HttpURLConnection openConnection(WidgetRequest request) throws IOException {
        URLConnection connection = request.url.openConnection();

        HttpURLConnection httpConnection = (HttpURLConnection) connection;
        httpConnection.setRequestMethod(request.method);
        httpConnection.setConnectTimeout(15000);
        httpConnection.setReadTimeout(15000);
        httpConnection.setInstanceFollowRedirects(false);
        for (Map.Entry entry : (Set<Map.Entry>) request.headers.entrySet()) {
            httpConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
        }

        byte[] body = request.body;
        if (body != null) {
            // setDoOutput must come before getOutputStream; a failed write hands the stream and
            // error to closeWithSuppressed before rethrowing.
            httpConnection.setDoOutput(true);
            OutputStream outputStream = httpConnection.getOutputStream();
            try {
                outputStream.write(body);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableUtil.closeWithSuppressed(outputStream, e);
                }
            }
            outputStream.close();
        }

        return httpConnection;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so nothing is checked at run time; the RuntimeException return type
        // lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
