/*
 * Three error-handling modes, each carrying the lowercase label it is written as.
 */
package unnamed;

public enum ErrorMode {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");
    
    public final String label;

    ErrorMode(String str) {
        this.label = str;
    }
}
