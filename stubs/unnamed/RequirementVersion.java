// Stand-in for kotlinx-metadata's KmVersion (major.minor.patch)
package unnamed;

/**
 * Identity equality, unlike KmVersion's field-wise data-class equality.
 */
public final class RequirementVersion {
  public final int major;
  public final int minor;
  public final int patch;

  public RequirementVersion(int major, int minor, int patch) {
    this.major = major;
    this.minor = minor;
    this.patch = patch;
  }

  @Override
  public String toString() {
    return major + "." + minor + "." + patch;
  }
}
