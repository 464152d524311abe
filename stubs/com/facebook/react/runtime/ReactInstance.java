// Stand-in for React Native's bridgeless ReactInstance (React Native is the host, not served), with
// the member names of its release build as the inlined bundle loader calls them
package com.facebook.react.runtime;

import android.content.res.AssetManager;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

public class ReactInstance {
  /** Log tag index. */
  public static int h;

  /** The holder of the source URL. */
  public final SourceUrlHolder a = new SourceUrlHolder();
  /** The view manager registry. */
  public final ViewManagerNames d = new ViewManagerNames();

  public static final class SourceUrlHolder {
    public final AtomicReference<String> a = new AtomicReference<>();
  }

  public static final class ViewManagerNames {
    public final HashSet<String> names = new HashSet<>();

    public HashSet<String> v() {
      return names;
    }
  }

  /** Loads a script from assets. */
  public static void a(ReactInstance instance, AssetManager assets, String url) {}

  /** Loads a script from a file. */
  public static void b(ReactInstance instance, String path, String url) {}
}
