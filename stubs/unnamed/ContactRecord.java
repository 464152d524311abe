// Stand-in for React Native / expo-modules-core internals: ContactRecord.
package unnamed;

public class ContactRecord {
    public java.lang.String displayName;
    public java.lang.String familyName;
    public java.lang.String givenName;
}
