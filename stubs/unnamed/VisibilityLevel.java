// Stand-in for kotlinx-metadata's Visibility
package unnamed;

public enum VisibilityLevel {
  INTERNAL,
  PRIVATE,
  PROTECTED,
  PUBLIC,
  PRIVATE_TO_THIS,
  LOCAL
}
