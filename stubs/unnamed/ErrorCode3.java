// Stand-in for an outside library's error reason type (flattened): only held by ProcessingException.
package unnamed;

public interface ErrorCode3 {
}
