/*
 * Holds the mutable settings for building a dialog: texts, icon, list items or adapter, button and
 * item listeners, custom views, and the themed context with a layout inflater taken from it.
 * Callers set the fields after construction. Only cancelable starts as true and checkedItem as -1;
 * the other fields keep Java defaults until they are set.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class DialogParams {
    public final ContextThemeWrapper context;
    public String tag;
    public DialogController dialogController;
    public final LayoutInflater inflater;
    public boolean cancelable;
    public boolean checked;
    public DialogInterface.OnKeyListener onKeyListener;
    public CharSequence title;
    public String message;
    public CharSequence negativeButtonText;
    public CharSequence positiveButtonText;
    public CharSequence neutralButtonText;
    public CharSequence[] items;
    /**
     * Starts at -1, which is below every array index.
     */
    public int checkedItem = -1;
    public Drawable icon;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener positiveButtonListener;
    public DialogInterface.OnClickListener negativeButtonListener;
    public DialogInterface.OnClickListener neutralButtonListener;
    public DialogInterface.OnClickListener itemClickListener;
    public View customView;
    public View contentView;

    public DialogParams(ContextThemeWrapper contextThemeWrapper) {
        this.context = contextThemeWrapper;
        this.cancelable = true;
        // The inflater comes from the themed wrapper, so views inflated with it use that wrapper's
        // theme. The cast fails if the returned service is not a LayoutInflater.
        Object systemService = contextThemeWrapper.getSystemService("layout_inflater");
        this.inflater = (LayoutInflater) systemService;
    }
}
