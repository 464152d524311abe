/*
 * Abstract base pairing a nullable Integer code with a String label, both fixed at construction.
 */
package unnamed;

public abstract class CodedLabel {

    public final Integer code;
    public final String label;

    public CodedLabel(final Integer code, final String label) {
        this.code = code;
        this.label = label;
    }

}
