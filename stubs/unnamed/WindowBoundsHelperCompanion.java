// Stands in for the companion of androidx.window's internal bounds helper: its log tag.
package unnamed;

public final class WindowBoundsHelperCompanion {
    public static final String TAG = "BoundsHelper";
}
