package unnamed;

import java.util.ArrayList;

/** Context for deciding which bundle to load. */
public final class ReleaseSelectionInput {

  public final String currentBundleId;

  /** May be {@code null}. */
  public final String activeReleaseId;

  public final ReleaseId runningReleaseId;

  public final String cohort;

  public final ArrayList crashedBundleIds;

  public ReleaseSelectionInput(
      String currentBundleId,
      String activeReleaseId,
      ReleaseId runningReleaseId,
      String cohort,
      ArrayList crashedBundleIds) {
    // Only currentBundleId is checked here; activeReleaseId may be null.
    currentBundleId.getClass();
    this.currentBundleId = currentBundleId;
    this.activeReleaseId = activeReleaseId;
    this.runningReleaseId = runningReleaseId;
    this.cohort = cohort;
    this.crashedBundleIds = crashedBundleIds;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ReleaseSelectionInput)) return false;
    ReleaseSelectionInput other = (ReleaseSelectionInput) o;
    // equals and hashCode call methods on runningReleaseId, cohort and crashedBundleIds directly,
    // so a null there throws.
    return PathUtilsKt.equalsNullable(currentBundleId, other.currentBundleId)
            && PathUtilsKt.equalsNullable(activeReleaseId, other.activeReleaseId)
            && (runningReleaseId.equals(other.runningReleaseId))
            && (cohort.equals(other.cohort))
            && (crashedBundleIds.equals(other.crashedBundleIds));
  }

  @Override
  public final int hashCode() {
    int hash = TextHelpers.hashString(-1634851937, 31, currentBundleId);
    // A null activeReleaseId adds 0 before the multiply by 31.
    hash = (hash + (activeReleaseId == null ? 0 : activeReleaseId.hashCode())) * 31;
    hash = TextHelpers.hashString(((runningReleaseId.hashCode() + hash) * 31 + 224357505) * 31, 31, cohort);
    return crashedBundleIds.hashCode() + hash;
  }

  @Override
  public final String toString() {
    // builtInBundleId and minimumReleaseId are fixed text, not fields, and take no part in equals
    // or hashCode.
    return TextHelpers.beginToString(
            "ReleaseSelectionInput(builtInBundleId=01a1eac4-6c4e-7000-8000-000000000000, currentBundleId=",
            currentBundleId,
            ", activeReleaseId=",
            activeReleaseId,
            ", runningReleaseId=")
        .append(runningReleaseId)
        .append(", minimumReleaseId=01a1eac4-6c4e-7000-8000-000000000000, cohort=")
        .append(cohort)
        .append(", crashedBundleIds=")
        .append(crashedBundleIds)
        .append(")")
        .toString();
  }
  /** The cohort trimmed and lower-cased; no cohort is "default". */
  public static String normalizeCohort(String cohort) {
    String trimmed = cohort == null ? "" : cohort.trim().toLowerCase(java.util.Locale.ROOT);
    return trimmed.isEmpty() ? "default" : trimmed;
  }

  /** A lowercase slug of 1 to 64 letters, digits, '-' or '_', starting with a letter or digit. */
  public static boolean isValidCohortSlug(String cohort) {
    return cohort != null && cohort.matches("[a-z0-9][a-z0-9_-]{0,63}");
  }

  /** Appends value as a JSON string, or null. */
  public static void appendJsonString(StringBuilder builder, String value) {
    builder.append(value == null ? "null" : org.json.JSONObject.quote(value));
  }

  /** A release without cohorts is for everyone; otherwise it must name the cohort. */
  public static boolean matchesCohort(CatalogRelease release, String cohort) {
    return release.cohorts.isEmpty() || release.cohorts.contains(normalizeCohort(cohort));
  }

  /** A release is eligible unless its bundle crashed or it is the built-in bundle. */
  public static boolean isEligible(java.util.Set<String> crashedBundleIds, ReleaseSelectionInput input, CatalogRelease release) {
    return !crashedBundleIds.contains(release.bundleId)
        && !"01a1eac4-6c4e-7000-8000-000000000000".equals(release.bundleId);
  }

  /** The selection of release from catalog, with status. */
  public static ReleaseSelection buildSelection(Catalog catalog, ReleaseSelectionInput input, String anchorReleaseId, CatalogRelease release, UpdateStatus status) {
    return new ReleaseSelection(BundleSource.RELEASE, release.releaseId, release.bundleId, release, status, release.forceUpdate);
  }
}
