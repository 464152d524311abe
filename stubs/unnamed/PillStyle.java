// Stand-in for an RN rich-text library's link pill style (RN library, not served, flattened): only held, hashed and printed.
package unnamed;

public class PillStyle {
}
