// Stand-in for a module class of the expo-* npm modules (not served), listed by the app's module list.
package expo.modules.notifications.tokens;

public class PushTokenModule {
}
