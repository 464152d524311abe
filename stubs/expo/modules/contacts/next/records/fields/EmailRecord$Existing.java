// Stands in for expo-contacts (next API): the EmailRecord record Existing variant, as callers name it by its binary name.
package expo.modules.contacts.next.records.fields;

import expo.modules.contacts.next.records.ExistingRecord;

public final class EmailRecord$Existing implements ExistingRecord {
    private final String id;
    private final String label;
    private final String address;

    public EmailRecord$Existing(String id, String label, String address) {
        this.id = id;
        this.label = label;
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getAddress() {
        return address;
    }
}
