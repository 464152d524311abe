// Stand-in for kotlin-reflect's Java type-enhancement internals: ReportLevelState.
package unnamed;

public class ReportLevelState {
    public ReportLevel defaultLevel;
}
