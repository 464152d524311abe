/*
 * Converts widget server settings to and from a versioned JSON envelope, and maps one row of a
 * calendar Cursor to a CalendarEntity. Parsing and writing share one layout: an outer object with
 * widgetServerSettingsVersion set to 1 and the fields nested under widgetServerSettings, each left
 * out when null. Parsing never throws; malformed or mismatched input yields null. The two opt
 * helpers read optional values, and readCalendarEntity reads a fixed set of named columns through
 * CursorColumns.
 */
package unnamed;

import android.database.Cursor;

import expo.modules.calendar.domain.calendar.enums.CalendarAccessLevel;
import expo.modules.calendar.domain.calendar.records.CalendarEntity;
import expo.modules.calendar.domain.calendar.records.CalendarSource;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CalendarWidgetUtils {
    /**
     * Returns null for null or blank text, a missing or different version, or no settings object;
     * a key that is absent makes only that field null.
     */
    public static WidgetServerSettings parseWidgetSettings(String raw) {
        if (raw == null || StringUtils2.isBlank(raw)) {
            return null;
        }

        try {
            JSONObject root = new JSONObject(raw);
            // A missing version reads as -1, so an envelope without it is rejected.
            if (root.optInt("widgetServerSettingsVersion", -1) != 1) {
                return null;
            }

            JSONObject settings = root.optJSONObject("widgetServerSettings");
            if (settings == null) {
                return null;
            }

            // intervalMinutes and enabled are null only when their key is absent; a present but
            // non-numeric or non-boolean value falls back to optLong's 0 or optBoolean's false.
            return new WidgetServerSettings(
                    optStringOrNull(settings, "url"),
                    settings.has("intervalMinutes") ? Long.valueOf(settings.optLong("intervalMinutes")) : null,
                    settings.has("enabled") ? Boolean.valueOf(settings.optBoolean("enabled")) : null,
                    optStringOrNull(settings, "method"),
                    optStringMap(settings, "query"),
                    optStringMap(settings, "headers"),
                    optStringOrNull(settings, "body")
            );
        } catch (Exception ignored) {
            // Syntax errors and any other exception collapse to null, so callers cannot tell bad
            // input from absent settings.
            return null;
        }
    }

    /**
     * Null fields are omitted rather than written as JSON null, so parseWidgetSettings reads them
     * back as null; settings itself must be non-null.
     */
    public static String writeWidgetSettings(WidgetServerSettings settings) throws JSONException {
        JSONObject settingsObject = new JSONObject();
        if (settings.url != null) settingsObject.put("url", settings.url);
        if (settings.intervalMinutes != null) settingsObject.put("intervalMinutes", settings.intervalMinutes.longValue());
        if (settings.enabled != null) settingsObject.put("enabled", settings.enabled.booleanValue());
        if (settings.method != null) settingsObject.put("method", settings.method);
        if (settings.query != null) settingsObject.put("query", new JSONObject(settings.query));
        if (settings.headers != null) settingsObject.put("headers", new JSONObject(settings.headers));
        if (settings.body != null) settingsObject.put("body", settings.body);

        return new JSONObject()
                .put("widgetServerSettingsVersion", 1)
                .put("widgetServerSettings", settingsObject)
                .toString();
    }

    /**
     * Each value is read with optString, so numbers or booleans become their string form; returns
     * null when the key is missing or not an object, and an empty map for an empty object.
     */
    public static LinkedHashMap<String, String> optStringMap(JSONObject parent, String key) {
        JSONObject value = parent.optJSONObject(key);
        if (value == null) return null;
        LinkedHashMap<String, String> result = new LinkedHashMap<>();
        Iterator<String> it = value.keys();
        while (it.hasNext()) {
            String child = it.next();
            result.put(child, value.optString(child));
        }
        return result;
    }
    /**
     * An explicit JSON null is treated like a missing key; getString turns a non-string value into
     * its string form.
     */
    public static String optStringOrNull(JSONObject parent, String key) throws JSONException {
        return parent.has(key) && !parent.isNull(key) ? parent.getString(key) : null;
    }

    public static final CalendarEntity readCalendarEntity(Cursor it) {
        int accessLevelNum = CursorColumns.getInt(it, "calendar_access_level");
        // Drops the alpha byte so only RGB remains, e.g. 0xFF3366CC becomes 0x3366CC and is
        // formatted as "#3366CC".
        int color = CursorColumns.getInt(it, "calendar_color") & 0xFFFFFF;
        Object[] objArr = new Object[]{Integer.valueOf(color)};
        String format = String.format("#%06X", Arrays.copyOf(objArr, objArr.length));
        List allowedAvailability = CursorColumns.getList(it, "allowedAvailability", new ValueMapper(5));
        List allowedReminders = CursorColumns.getList(it, "allowedReminders", new ValueMapper(6));
        List allowedAttendeeTypes = CursorColumns.getList(it, "allowedAttendeeTypes", new ValueMapper(7));
        String str = CursorColumns.getString(it, "_id");
        String str2 = CursorColumns.getString(it, "name");
        String str3 = CursorColumns.getString(it, "calendar_displayName");
        // isPrimary counts only when exactly 1, while visible and sync_events count for any
        // non-zero value.
        boolean z = CursorColumns.getInt(it, "isPrimary") == 1;
        String str4 = CursorColumns.getString(it, "ownerAccount");
        String str5 = CursorColumns.getString(it, "calendar_timezone");
        boolean z2 = CursorColumns.getInt(it, "visible") != 0;
        boolean z3 = CursorColumns.getInt(it, "sync_events") != 0;
        CalendarAccessLevel accessLevel;
        // Levels map in steps of 100 from 100 to 800; any other value, such as 0, becomes NONE.
        switch (accessLevelNum) {
            case 100:
                accessLevel = CalendarAccessLevel.FREEBUSY;
                break;
            case 200:
                accessLevel = CalendarAccessLevel.READ;
                break;
            case 300:
                accessLevel = CalendarAccessLevel.RESPOND;
                break;
            case 400:
                accessLevel = CalendarAccessLevel.OVERRIDE;
                break;
            case 500:
                accessLevel = CalendarAccessLevel.CONTRIBUTOR;
                break;
            case 600:
                accessLevel = CalendarAccessLevel.EDITOR;
                break;
            case 700:
                accessLevel = CalendarAccessLevel.OWNER;
                break;
            case 800:
                accessLevel = CalendarAccessLevel.ROOT;
                break;
            default:
                accessLevel = CalendarAccessLevel.NONE;
                break;
        }
        // contributor level and above may modify the calendar
        boolean allowsModifications = accessLevelNum == 800 || accessLevelNum == 700
                || accessLevelNum == 600 || accessLevelNum == 500;
        return new CalendarEntity(
                str,
                str3,
                z,
                allowedAvailability,
                str2,
                format,
                str4,
                str5,
                allowedReminders,
                allowedAttendeeTypes,
                z2,
                z3,
                accessLevel,
                allowsModifications,
                new CalendarSource(CursorColumns.getString(it, "account_name"), CursorColumns.getString(it, "account_type")));
    }

}
