// Stand-in for expo-location's position-watch error record (expo-* npm module, not served).
package expo.modules.location.next;

public class PositionWatchError {
    public final String code;
    public final String message;

    public PositionWatchError(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
