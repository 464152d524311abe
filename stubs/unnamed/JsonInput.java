// Stand-in for Gson's JsonReader (flattened name): the calls a type adapter makes; peekToken gives the next token's kind (9 is null); arrays of ints.
package unnamed;

public interface JsonInput {
    int peekToken();

    String readString();

    void skipNull();

    default int peekKind() {
        return peekToken();
    }

    default void nextNull() {
        skipNull();
    }

    void beginArray();

    /** Whether the current array or object has another element. */
    boolean hasNext();

    int nextInt();

    void endArray();
}
