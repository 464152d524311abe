// Stand-in for expo-notifications' channels provider (expo-* npm module, not served).
package expo.modules.notifications.notifications.channels;

public class AndroidXNotificationsChannelsProvider {
    public static Object a() {
        return new AndroidXNotificationsChannelsProvider();
    }
}
