// Stand-in for expo-sharing's share type enum (Expo module, not served); no caller names a constant.
package expo.modules.sharing;

public enum ShareType {
}
