// Stand-in for kotlin-reflect's Java type-enhancement internals: ReportLevel.
package unnamed;

public enum ReportLevel {
    IGNORE, STRICT, WARN;
}
