/*
 * Handles text events and reports whether text press is enabled.
 */
package unnamed;

public interface TextEventHandler {
    void onEvent(int pressResult, String a11yLabel);

    boolean getTextPressEnabled();
}
