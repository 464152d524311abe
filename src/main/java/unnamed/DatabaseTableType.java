/*
 * Names the two kinds of database table the program tells apart.
 */
package unnamed;

public enum DatabaseTableType {
    FEATURE_COMBINATION_TABLE,
    CAPTURE_SESSION_TABLES
}
