// Stand-in for expo-calendar's create-event dialog result (not served)
package expo.modules.calendar.dialogs;

public final class CreateEventIntentResult {
  public final String id;
  public final int action;
  public final Object extra;

  public CreateEventIntentResult(String id, int action, Object extra) {
    this.id = id;
    this.action = action;
    this.extra = extra;
  }
}
