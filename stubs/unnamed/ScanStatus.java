// Stand-in for ML Kit document scanner's result status (flattened).
package unnamed;

public enum ScanStatus {
    NO_ERROR,
    CANCELLED,
    ERROR
}
