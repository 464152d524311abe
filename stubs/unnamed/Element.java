// Stand-in for a protobuf-lite generated message of a key and an int value (flattened name).
package unnamed;

public class Element {
    public FieldKey key;
    public int value;

    public static Builder newBuilder() {
        return new BuilderImpl(new Element(), new Element());
    }

    public static Element copy(Element element) {
        Element copy = new Element();
        copy.key = element.key;
        copy.value = element.value;
        return copy;
    }

    public static void setKey(Element element, FieldKey key) {
        element.key = key;
    }

    public static void setValue(Element element, int value) {
        element.value = value;
    }
}
