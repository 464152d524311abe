// Stand-in for an outside library's input filter (flattened): accepts every input.
package unnamed;

public final class AnyInputFilter extends InputFilter {
}
