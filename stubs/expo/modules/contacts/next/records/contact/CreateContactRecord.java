// Stand-in for expo-contacts' create-contact record (not served): the name parts
package expo.modules.contacts.next.records.contact;

public class CreateContactRecord {
  public String givenName;
  public String middleName;
  public String familyName;
  public String prefix;
  public String suffix;
  public String phoneticGivenName;
  public String phoneticMiddleName;
  public String phoneticFamilyName;

  public String getGivenName() { return givenName; }
  public String getMiddleName() { return middleName; }
  public String getFamilyName() { return familyName; }
  public String getPrefix() { return prefix; }
  public String getSuffix() { return suffix; }
  public String getPhoneticGivenName() { return phoneticGivenName; }
  public String getPhoneticMiddleName() { return phoneticMiddleName; }
  public String getPhoneticFamilyName() { return phoneticFamilyName; }
}
