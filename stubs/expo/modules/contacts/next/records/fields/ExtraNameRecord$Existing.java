// Stands in for expo-contacts (next API): the ExtraNameRecord record Existing variant, as callers name it by its binary name.
package expo.modules.contacts.next.records.fields;

import expo.modules.contacts.next.records.ExistingRecord;

public final class ExtraNameRecord$Existing implements ExistingRecord {
    private final String id;
    private final String label;
    private final String name;

    public ExtraNameRecord$Existing(String id, String label, String name) {
        this.id = id;
        this.label = label;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }
}
