// Stands in for expo-contacts (next API): a contact field record that already has a row id.
package expo.modules.contacts.next.records;

public interface ExistingRecord {
}
