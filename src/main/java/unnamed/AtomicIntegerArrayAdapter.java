/*
 * Converts an AtomicIntegerArray to and from a JSON array of integers. read collects the elements
 * into a temporary list, then copies them into a new AtomicIntegerArray of exactly that size.
 * write emits each element in index order between array brackets.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class AtomicIntegerArrayAdapter extends JsonTypeAdapter {

    @Override
    public final Object read(JsonInput reader) {
        // The element count is unknown until endArray, so values are buffered in a growable list
        // before the fixed-size atomic array is allocated; an empty JSON array yields a
        // length-zero array.
        ArrayList<Integer> list = new ArrayList<Integer>();
        reader.beginArray();
        while (reader.hasNext()) {
            try {
                int integer = reader.nextInt();
                list.add(Integer.valueOf(integer));
            } catch (NumberFormatException e) {
                // A non-integer element raises NumberFormatException in nextInt and is rethrown as
                // a JSON syntax error that wraps it.
                throw new JsonSyntaxError(e);
            }
        }
        reader.endArray();
        int length = list.size();
        AtomicIntegerArray array = new AtomicIntegerArray(length);
        for (int i = 0; i < length; ++i) {
            array.set(i, list.get(i).intValue());
        }
        return array;
    }

    @Override
    public final void write(JsonOutput writer, Object o) throws IOException {
        AtomicIntegerArray value = (AtomicIntegerArray) o;
        writer.beginArray();
        int length = value.length();
        for (int i = 0; i < length; ++i) {
            writer.value(value.get(i));
        }
        writer.endArray();
    }
}
