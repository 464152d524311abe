// Stand-in for an Expo HTTP module's log tag
package unnamed;

public final class HttpModuleInfo {
  public static final String TAG = "ExpoFetchModule";
}
