/*
 * A one-argument function with two behaviours picked by the constructor used. In mode 0 it always
 * throws IndexOutOfBoundsException naming the stored index. In mode 1 it recolors a MenuItem's
 * whole title with the stored color and returns Unit; a blank title or a failure is logged as a
 * warning instead of being thrown.
 */
package unnamed;

import android.os.Build;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;

import expo.modules.imagepicker.ExpoCropImageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuTitleColorSetter implements Function1 {
    // 0: reports a missing element at index "value", 1: tints a menu item title with color "value"
    public final int mode;
    public final int value;

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        int value = this.value;
        switch (mode) {
            case 0:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException(MessageText.concat("Collection doesn't contain element at index ", value, '.'));
            default:
                MenuItem item = (MenuItem) obj;
                int ignored = ExpoCropImageActivity.K0;
                item.getClass();
                CharSequence title = item.getTitle();
                // A null or blank title is left unchanged; nothing is recolored.
                if (title == null || StringUtils2.isBlank(title)) {
                    Log.w("ExpoCropImage", "Menu item title is null or blank, cannot update text color");
                } else {
                    try {
                        String str = title.toString();
                        SpannableString spannableString = new SpannableString(title);
                        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the entire
                        // title.
                        spannableString.setSpan(new ForegroundColorSpan(value), 0, spannableString.length(), 33);
                        // On API 33 and above, the plain title string is set as the content
                        // description and tooltip before the title becomes styled text.
                        if (Build.VERSION.SDK_INT >= 33) {
                            MenuItemAccessibility.setDescription(item, str);
                            MenuItemTooltip.setTooltip(item, str);
                        }
                        item.setTitle(spannableString);
                    } catch (Exception e) {
                        Log.w("ExpoCropImage", "Failed to update menu item color", e);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Creates the mode 0 function that throws for the given index.
     */
    public MenuTitleColorSetter(int value) {
        this.mode = 0;
        this.value = value;
    }

    /**
     * Creates the mode 1 function that tints a title with the given color.
     */
    public MenuTitleColorSetter(ExpoCropImageActivity activity, int value) {
        this.mode = 1;
        this.value = value;
    }
}
