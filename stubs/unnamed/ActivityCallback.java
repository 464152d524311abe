// Stand-in for an error-reporting library's activity callback.
package unnamed;

public class ActivityCallback {
}
