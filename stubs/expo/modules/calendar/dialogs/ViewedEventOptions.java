// Stand-in for expo-calendar's view-event dialog options record (Expo module, not served): the event id and
// whether the dialog starts a new activity task.
package expo.modules.calendar.dialogs;

public class ViewedEventOptions {
    public String id;
    public Boolean startNewActivityTask;

    public String getId() {
        return id;
    }

    public Boolean getStartNewActivityTask() {
        return startNewActivityTask;
    }
}
