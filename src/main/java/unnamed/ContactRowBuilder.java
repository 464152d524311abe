/*
 * Converts one Contacts provider data row to and from a Bundle of string, boolean and double
 * extras. Subclasses supply the MIME type and the extras key that holds the main value.
 * readFromCursor or copyFromMap fill the extras. toContentValues or toInsertOperation then write
 * them out as DATA1 value, DATA2 type, DATA3 label and _ID, and toContentValues also writes the
 * primary flag.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

public abstract class ContactRowBuilder {

    /**
     * These keys are set in the instance initializer, so every constructor stores the label, row
     * ID and type under the same names.
     */
    public final String labelKey;
    public final String idKey;
    public final String typeKey;
    public final Bundle extras;

    {
        this.labelKey = "label";
        this.idKey = "id";
        this.typeKey = "type";
        this.extras = new Bundle();
    }

    public ContactRowBuilder() {
    }

    public abstract String getMimeType();

    public abstract String getDataColumn();

    /**
     * Build ContentValues for the Contacts provider
     */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();

        values.put(ContactsContract.Data.MIMETYPE, getMimeType());
        values.put(ContactsContract.Data.DATA1, getDataValue());
        // DATA2 comes from running the label through getTypeValue, which returns 0 unless a
        // subclass overrides it.
        values.put(ContactsContract.Data.DATA2, getTypeValue(getExtra(labelKey)));
        values.put(ContactsContract.Data.DATA3, getExtra(labelKey));
        // _ID is written as the stored string, or as null when no id extra is present.
        values.put(ContactsContract.Data._ID, getExtra(idKey));
        // The flag is 1 only when isPrimary is present and true. A missing key gives 0.
        values.put(ContactsContract.Data.IS_PRIMARY, extras.containsKey("isPrimary") && extras.getBoolean("isPrimary") ? 1 : 0);

        return values;
    }

    public final String getDataValue() {
        return getExtra(getDataColumn());
    }

    /**
     * Build insert operation
     */
    public ContentProviderOperation toInsertOperation(String rawContactId) {
        ContentProviderOperation.Builder builder =
                ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI);

        // With no raw contact ID, RAW_CONTACT_ID refers back to the result of operation 0 in the
        // same batch. The raw contact insert must therefore be the first operation in the batch.
        if (rawContactId == null) {
            builder.withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0);
        } else {
            builder.withValue(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        }

        return builder
                .withValue(ContactsContract.Data.MIMETYPE, getMimeType())
                .withValue(ContactsContract.Data.DATA2, getTypeValue(getExtra(labelKey)))
                .withValue(ContactsContract.Data.DATA1, getDataValue())
                .withValue(ContactsContract.Data._ID, getExtra(idKey))
                .build();
    }

    /**
     * Read raw row from cursor
     */
    public void readFromCursor(Cursor cursor) {

        // copyColumn skips columns that are absent or empty, so extras set earlier for those keys
        // stay in place.
        copyColumn(cursor, idKey, ContactsContract.Data._ID);

        // The label is stored even when readLabel returns null. getExtra then reads it back as
        // null.
        String label = readLabel(cursor);
        extras.putString(labelKey, label);

        copyColumn(cursor, getDataColumn(), ContactsContract.Data.DATA1);
        // DATA3 is kept under its own "data3" key, separate from the label key.
        copyColumn(cursor, "data3", ContactsContract.Data.DATA3);
        copyColumn(cursor, typeKey, ContactsContract.Data.DATA2);

        // IS_PRIMARY is recorded only when the cursor has that column. Any nonzero value reads as
        // true.
        int isPrimaryIndex = cursor.getColumnIndex(ContactsContract.Data.IS_PRIMARY);
        if (isPrimaryIndex != -1) {
            extras.putBoolean("isPrimary", cursor.getInt(isPrimaryIndex) != 0);
        }
    }

    /**
     * Override if label needs custom extraction logic
     */
    public String readLabel(Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException if DATA2 or DATA3 is missing from
        // the cursor. Type 0 takes its label from DATA3 and falls back to "unknown". Any other
        // type gives a null label.
        int type = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.Data.DATA2));
        if (type == 0) {
            String raw = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Data.DATA3));
            return raw != null ? raw : "unknown";
        } else {
            return null;
        }
    }

    public final void copyColumn(Cursor cursor, String outputKey, String column) {
        int index = cursor.getColumnIndex(column);
        // -1 means the cursor has no such column.
        if (index == -1) return;

        String value = cursor.getString(index);
        // Both null and "" are skipped, so an empty column never overwrites an existing extra.
        if (!TextUtils.isEmpty(value)) {
            extras.putString(outputKey, value);
        }
    }

    /**
     * Copy map values into the extras
     */
    public void copyFromMap(Map<String, Object> map) {

        // targetKey is null here, so each entry keeps its own key name.
        for (String key : map.keySet()) {
            putValue(key, null, map);
        }
    }

    public final void putValue(String key, String targetKey, Map<String, Object> map) {

        // Absent keys, null values and types other than Boolean, String or Double are all ignored.
        // For example, {"a":"x","n":3} stores only "a", because 3 is an Integer.
        if (!map.containsKey(key)) return;

        Object raw = map.get(key);
        String outKey = (targetKey != null) ? targetKey : key;

        if (raw instanceof Boolean) {
            extras.putBoolean(outKey, (Boolean) raw);
        } else if (raw instanceof String) {
            extras.putString(outKey, (String) raw);
        } else if (raw instanceof Double) {
            extras.putDouble(outKey, (Double) raw);
        }
    }

    public final String getExtra(String key) {
        // Bundle.getString returns null when the value is not a String, so a boolean such as
        // isPrimary reads as null here.
        return extras.containsKey(key) ? extras.getString(key) : null;
    }

    /**
     * By default every label maps to type 0.
     */
    public int getTypeValue(String type) {
        return 0;
    }

}
