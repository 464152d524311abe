// Stands in for expo-contacts (next API): the UrlAddressRecord record Existing variant, as callers name it by its binary name.
package expo.modules.contacts.next.records.fields;

import expo.modules.contacts.next.records.ExistingRecord;

public final class UrlAddressRecord$Existing implements ExistingRecord {
    private final String id;
    private final String label;
    private final String url;

    public UrlAddressRecord$Existing(String id, String label, String url) {
        this.id = id;
        this.label = label;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }
}
