// Stands in for expo-contacts (next API): a contact field record still to be inserted.
package expo.modules.contacts.next.records;

public interface NewRecord {
}
