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
}
