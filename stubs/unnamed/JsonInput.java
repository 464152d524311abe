// Stand-in for Gson's JsonReader (flattened name): the calls a type adapter makes; peekToken gives the next token's kind (9 is null).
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
}
