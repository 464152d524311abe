// Stand-in for react-native-background-downloader (RN library, not served): how download notifications are grouped
package unnamed;

public enum GroupingMode {
  INDIVIDUAL,
  SUMMARY_ONLY
}
