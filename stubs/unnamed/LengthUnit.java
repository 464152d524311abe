// Stands in for React Native's length units for style values (React Native is the host, not served).
package unnamed;

public enum LengthUnit {
    POINT,
    PERCENT
}
