/*
 * Phases of a keyboard move, each carrying the event name it is sent under, for example Start maps
 * to "topKeyboardMoveStart".
 */
package unnamed;

public enum KeyboardMoveEvent {
    Move("topKeyboardMove"),
    Start("topKeyboardMoveStart"),
    End("topKeyboardMoveEnd"),
    Interactive("topKeyboardMoveInteractive");

    public final String eventName;

    KeyboardMoveEvent(String eventName) {
        this.eventName = eventName;
    }
}
