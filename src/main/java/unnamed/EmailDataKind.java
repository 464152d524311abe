/*
 * Describes the email kind of contact data row: its MIME type, its data column name, and the
 * mapping between the numeric type code in column data2 and a text label.
 */
package unnamed;

import android.database.Cursor;

public final class EmailDataKind extends ContactRowBuilder {
    public final String mimeType;
    public final String typeLabel;

    public EmailDataKind() {
        this.mimeType = "vnd.android.cursor.item/email_v2";
        this.typeLabel = "email";
    }

    @Override // unnamed.ContactRowBuilder
    public final String getMimeType() {
        return this.mimeType;
    }

    @Override // unnamed.ContactRowBuilder
    public final String getDataColumn() {
        return this.typeLabel;
    }

    @Override // unnamed.ContactRowBuilder
    public final String readLabel(Cursor cursor) {
        // A label from the base class takes precedence. Otherwise codes 1 to 4 give home, work,
        // other and mobile, and any other code gives unknown.
        String readLabel = super.readLabel(cursor);
        if (readLabel != null) {
            return readLabel;
        }
        int i = cursor.getInt(cursor.getColumnIndexOrThrow("data2"));
        if (i == 1) {
            return "home";
        }
        if (i == 2) {
            return "work";
        }
        if (i == 3) {
            return "other";
        }
        if (i != 4) {
            return "unknown";
        }
        return "mobile";
    }

    @Override // unnamed.ContactRowBuilder
    public final int getTypeValue(String str) {
        // Inverse of readLabel. Null or unrecognized labels, including unknown, map to 0.
        if (str != null) {
            switch (str) {
                case "home":
                    return 1;
                case "work":
                    return 2;
                case "other":
                    return 3;
                case "mobile":
                    return 4;
                default:
                    break;
            }
        }
        return 0;
    }
}
