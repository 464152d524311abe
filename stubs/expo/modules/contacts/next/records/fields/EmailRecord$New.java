// Stands in for expo-contacts (next API): the EmailRecord record New variant, as callers name it by its binary name.
package expo.modules.contacts.next.records.fields;

import expo.modules.contacts.next.records.NewRecord;

public final class EmailRecord$New implements NewRecord {
    private final String label;
    private final String address;

    public EmailRecord$New(String label, String address) {
        this.label = label;
        this.address = address;
    }

    public String getLabel() {
        return label;
    }

    public String getAddress() {
        return address;
    }
}
