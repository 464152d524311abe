// Stands in for AppCompat's AlertDialog and its AlertController, with the controller fields Holder fills in.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class AppAlertDialog extends Dialog {
    public final Controller controller;

    public AppAlertDialog(Context context, int themeResId) {
        super(context, resolveTheme(context, themeResId));
        this.controller = new Controller(this);
    }

    /** A theme id of 0x01000000 or above is used as given; otherwise the context's alertDialogTheme. */
    public static int resolveTheme(Context context, int themeResId) {
        if (((themeResId >>> 24) & 0xFF) >= 1) {
            return themeResId;
        }
        TypedValue outValue = new TypedValue();
        // Resolves the platform attribute android.R.attr.alertDialogTheme, where AppCompat
        // resolves its own alertDialogTheme attribute.
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }

    public static final class Controller {
        public final DialogInterface dialog;
        public View customTitleView;
        public CharSequence title;
        public TextView titleView;
        public Drawable icon;
        public ImageView iconView;
        public CharSequence message;
        public TextView messageView;
        /**
         * Fixed platform layouts; AppCompat's controller reads these from the dialog theme.
         */
        public int listLayout = android.R.layout.select_dialog_item;
        public int singleChoiceItemLayout = android.R.layout.select_dialog_singlechoice;
        public int listItemLayout = android.R.layout.select_dialog_item;
        public ListAdapter adapter;
        public int checkedItem = -1;
        public ListView listView;
        public View view;
        public boolean viewSpacingSpecified;
        public final CharSequence[] buttonTexts = new CharSequence[3];
        public final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];

        public Controller(DialogInterface dialog) {
            this.dialog = dialog;
        }

        /** Sets button -1 (positive), -2 (negative) or -3 (neutral). */
        public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
            int index = -which - 1;
            if (index < 0 || index > 2) {
                throw new IllegalArgumentException("Button does not exist");
            }
            // Keeps the listener itself; AppCompat wraps it in a handler Message.
            buttonTexts[index] = text;
            buttonListeners[index] = listener;
        }
    }
}
