// Stand-in for hot-updater's native crash-attribution bridge (React Native library, not served):
// the native library is absent, so it reports itself unavailable
package com.hotupdater;

public final class HotUpdaterRecoveryNative {
  /** Whether the native library is loaded. */
  public static final Availability a = new Availability();

  public static final class Availability {
    public boolean a() {
      return false;
    }
  }

  public static void nativeAttributeCrash(int dataId) {}

  public static void nativeClearCrashAttribution() {}
}
