// Stand-in for expo-contacts' next relation record of an existing contact (callers name it by its binary name).
package expo.modules.contacts.next.records.fields;

public class RelationRecord$Existing implements expo.modules.contacts.next.records.ExistingRecord {
    private final String id;
    private final String name;
    private final String label;

    public RelationRecord$Existing(String id, String name, String label) {
        this.id = id;
        this.name = name;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }
}
