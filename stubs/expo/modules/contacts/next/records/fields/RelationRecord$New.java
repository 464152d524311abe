// Stand-in for expo-contacts' next relation record of a new contact (callers name it by its binary name).
package expo.modules.contacts.next.records.fields;

public class RelationRecord$New {
    private final String name;
    private final String label;

    public RelationRecord$New(String name, String label) {
        this.name = name;
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }
}
