// Stand-in for expo-contacts' structured name (the name parts of a contact)
package unnamed;

public final class ContactName {
  public final String givenName;
  public final String middleName;
  public final String familyName;
  public final String prefix;
  public final String suffix;
  public final String phoneticGivenName;
  public final String phoneticMiddleName;
  public final String phoneticFamilyName;

  public ContactName(String givenName, String middleName, String familyName, String prefix, String suffix,
      String phoneticGivenName, String phoneticMiddleName, String phoneticFamilyName) {
    this.givenName = givenName;
    this.middleName = middleName;
    this.familyName = familyName;
    this.prefix = prefix;
    this.suffix = suffix;
    this.phoneticGivenName = phoneticGivenName;
    this.phoneticMiddleName = phoneticMiddleName;
    this.phoneticFamilyName = phoneticFamilyName;
  }
}
