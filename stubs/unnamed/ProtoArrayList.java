// Stand-in for protobuf-lite's array-backed repeated-field list (flattened): the shared empty, frozen list that a
// message's repeated fields start from.
package unnamed;

import com.google.protobuf.Internal;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class ProtoArrayList<E> extends AbstractList<E> implements Internal.ProtobufList<E> {
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new ArrayList(0));

    static {
        EMPTY.makeImmutable();
    }

    private final List<E> elements;
    private boolean modifiable = true;

    private ProtoArrayList(List<E> elements) {
        this.elements = elements;
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public void add(int index, E element) {
        ensureModifiable();
        elements.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        // This stub's set does not increment modCount, unlike protobuf's array-backed list, so an
        // iterator already open over the list does not fail fast after a set.
        ensureModifiable();
        return elements.set(index, element);
    }

    @Override
    public E remove(int index) {
        ensureModifiable();
        modCount++;
        return elements.remove(index);
    }

    @Override
    public void makeImmutable() {
        modifiable = false;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public Internal.ProtobufList<E> mutableCopyWithCapacity(int capacity) {
        if (capacity < elements.size()) {
            throw new IllegalArgumentException("capacity " + capacity + " < size " + elements.size());
        }
        List<E> copy = new ArrayList<>(capacity);
        copy.addAll(elements);
        return new ProtoArrayList<>(copy);
    }

    private void ensureModifiable() {
        if (!modifiable) {
            throw new UnsupportedOperationException();
        }
    }
}
