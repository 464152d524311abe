// Stands in for expo-contacts (next API): the UrlAddressRecord record New variant, as callers name it by its binary name.
package expo.modules.contacts.next.records.fields;

import expo.modules.contacts.next.records.NewRecord;

public final class UrlAddressRecord$New implements NewRecord {
    private final String label;
    private final String url;

    public UrlAddressRecord$New(String label, String url) {
        this.label = label;
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }
}
