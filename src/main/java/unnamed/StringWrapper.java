/*
 * Coded exception carrying a message with code 0; a null message throws NullPointerException once
 * the superclass constructor has run.
 */
package unnamed;

public final class StringWrapper extends CodedException2 {
    public StringWrapper(String str) {
        super(0, str);
        str.getClass();
    }
}
