// Stand-in for hot-updater (React Native library, not served): a mutable boolean shared with a crash callback
package unnamed;

public final class ResultFlag {
  public boolean value;
}
