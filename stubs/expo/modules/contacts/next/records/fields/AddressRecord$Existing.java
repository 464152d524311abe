// Stands in for expo-contacts (next API): the AddressRecord record Existing variant, as callers name it by its binary name.
package expo.modules.contacts.next.records.fields;

import expo.modules.contacts.next.records.ExistingRecord;

public final class AddressRecord$Existing implements ExistingRecord {
    private final String id;
    private final String label;
    private final String street;
    private final String city;
    private final String region;
    private final String postcode;
    private final String country;

    public AddressRecord$Existing(String id, String label, String street, String city, String region, String postcode, String country) {
        this.id = id;
        this.label = label;
        this.street = street;
        this.city = city;
        this.region = region;
        this.postcode = postcode;
        this.country = country;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getRegion() {
        return region;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getCountry() {
        return country;
    }
}
