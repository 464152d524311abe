// Stand-in for an outside library's error-message source marker (flattened): only implemented.
package unnamed;

public interface ErrorMessageSource {
}
