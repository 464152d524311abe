// Stand-in for a protobuf-lite generated message (flattened name): a count and a list of elements.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ProtoBuilder {
    public int count;
    public List<Element> elements = new ArrayList<>();

    /** Method 5 makes a builder over a copy of this message. */
    public Object dynamicMethod(int method) {
        if (method != 5) {
            throw new UnsupportedOperationException("method " + method);
        }
        return new BuilderImpl(new ProtoBuilder(), copy(this));
    }

    public int getCount() {
        return count;
    }

    public static ProtoBuilder copy(ProtoBuilder message) {
        ProtoBuilder copy = new ProtoBuilder();
        copy.count = message.count;
        copy.elements = new ArrayList<>(message.elements);
        return copy;
    }

    public static void setCount(ProtoBuilder message, int count) {
        message.count = count;
    }

    public static void clearElements(ProtoBuilder message) {
        message.elements = new ArrayList<>();
    }

    public static void addElement(ProtoBuilder message, Element element) {
        message.elements.add(element);
    }
}
