// Stand-in for an outside library's input filter (flattened): accepts one exact input.
package unnamed;

public final class ExactInputFilter extends InputFilter {
    public final String input;

    public ExactInputFilter(String input) {
        this.input = input;
    }
}
