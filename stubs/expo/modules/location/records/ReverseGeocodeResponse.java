// Stand-in for expo-location's ReverseGeocodeResponse record (expo-* npm module, not served): built from an address.
package expo.modules.location.records;

import android.location.Address;

public class ReverseGeocodeResponse {
    public final String city;
    public final String country;
    public final String postalCode;

    public ReverseGeocodeResponse(Address address) {
        this.city = address.getLocality();
        this.country = address.getCountryName();
        this.postalCode = address.getPostalCode();
    }
}
