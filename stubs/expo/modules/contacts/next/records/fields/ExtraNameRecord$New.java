// Stands in for expo-contacts (next API): the ExtraNameRecord record New variant, as callers name it by its binary name.
package expo.modules.contacts.next.records.fields;

import expo.modules.contacts.next.records.NewRecord;

public final class ExtraNameRecord$New implements NewRecord {
    // Record accessors read and write both fields.
    public String label;
    public String name;

    public ExtraNameRecord$New(String label, String name) {
        this.label = label;
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }
}
