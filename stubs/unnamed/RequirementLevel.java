// Stand-in for kotlinx-metadata's KmVersionRequirementLevel
package unnamed;

public enum RequirementLevel {
  WARNING,
  ERROR,
  HIDDEN
}
