// Stand-in for an outside library's input filter base (flattened): any input or one exact input.
package unnamed;

public abstract class InputFilter {
}
