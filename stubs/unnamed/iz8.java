// Stand-in for expo-contacts' query failure exception (expo-* npm module, not served; flattened name): thrown when the contacts query gives no cursor.
package unnamed;

public class iz8 extends RuntimeException {
    public final int kind;

    public iz8(int kind) {
        super("Contacts query returned no cursor");
        this.kind = kind;
    }
}
