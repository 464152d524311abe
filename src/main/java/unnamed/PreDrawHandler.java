/*
 * Pre-draw listener whose behaviour is chosen by a type number fixed at construction, with its
 * target held in one field. Type 0 calls the CoordinatorLayout's p with 0; type 1 watches an
 * EditText's selection and height and reports cursor bounds only when they change; type 2 holds
 * its host weakly and passes the host's size to each listener once it is positive. Any other type
 * removes itself when Flags.enabled is false and otherwise returns false, cancelling that draw;
 * the other types always return true.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Layout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PreDrawHandler implements ViewTreeObserver.OnPreDrawListener {
    public final int typeDiscriminator;
    public final Object sourceReference;

    public PreDrawHandler(int type, Object source) {
        this.typeDiscriminator = type;
        this.sourceReference = source;
    }

    /**
     * Weak reference keeps this registered listener from holding the host alive; a cleared
     * reference is treated as nothing to do.
     */
    public PreDrawHandler(ListenerHost host) {
        this.typeDiscriminator = 2;
        host.getClass();
        this.sourceReference = new WeakReference<>(host);
    }

    @Override
    public final boolean onPreDraw() {
        int type = this.typeDiscriminator;
        Object source = this.sourceReference;

        switch (type) {
            case 0: {
                CoordinatorLayout layout = (CoordinatorLayout)source;
                layout.p(0);
                return true;
            }
            case 1: {
                EmojiVariationTracker tracker = (EmojiVariationTracker)source;
                EditText editText = (EditText)tracker.anchor;
                int selectionStart = editText.getSelectionStart();
                int selectionEnd = editText.getSelectionEnd();
                int cursor = editText.getHeight();
                Layout layout = editText.getLayout();
                // tracker.phase, lastCodePoint and cursor hold the last selection start, end and
                // view height, so unchanged values skip the report; a null layout means text is
                // not laid out yet.
                if (layout != null && (tracker.phase != selectionStart || tracker.lastCodePoint != selectionEnd || tracker.cursor != cursor)) {
                    tracker.phase = selectionStart;
                    tracker.lastCodePoint = selectionEnd;
                    tracker.cursor = cursor;
                    int min = Math.min(selectionStart, selectionEnd);
                    int max = Math.max(selectionStart, selectionEnd);
                    int lineTopMin = layout.getLineTop(layout.getLineForOffset(min));
                    int layoutHeight = layout.getHeight();
                    int cursorWidth = 0;
                    // getTextCursorDrawable exists only from API 29, so older versions add no
                    // cursor width.
                    if (Build.VERSION.SDK_INT >= 29) {
                        Drawable drawable = editText.getTextCursorDrawable();
                        if (drawable != null) {
                            cursorWidth = drawable.getIntrinsicWidth();
                        }
                    }
                    // 0x70 is Gravity.VERTICAL_GRAVITY_MASK; 16 and 80 below are CENTER_VERTICAL
                    // and BOTTOM.
                    int verticalGravity = editText.getGravity() & 0x70;
                    int paddingTop = editText.getPaddingTop();
                    int verticalPadding = editText.getPaddingBottom() + paddingTop;
                    int halfLineHeight = editText.getLineHeight() / 2;
                    int availableHeight = cursor - verticalPadding;
                    // Vertical offset of the text inside the view, depending on gravity
                    int cursorY;
                    // Example: height 200 with paddings 10 and 10 gives 180 available; a 100 px
                    // layout centred is offset 40, and with line height 40, cursorY = 10 + 40 + 20
                    // = 70.
                    if (layoutHeight <= availableHeight) {
                        if (verticalGravity == 16) {
                            int centerOffset = (availableHeight - layoutHeight) / 2;
                            cursorY = editText.getPaddingTop() + centerOffset + halfLineHeight;
                        } else {
                            int top = verticalGravity != 80 ? editText.getPaddingTop() : availableHeight - layoutHeight + editText.getPaddingTop();
                            cursorY = top + halfLineHeight;
                        }
                    } else {
                        // Text taller than the space starts at the top padding whatever the
                        // gravity.
                        cursorY = editText.getPaddingTop() + halfLineHeight;
                    }
                    float primaryHorizontal = layout.getPrimaryHorizontal(min);
                    // Scroll offset is subtracted so coordinates are relative to the visible area
                    // of the view.
                    float cursorTopY = lineTopMin + cursorY - editText.getScrollY();
                    int lineEnd = layout.getLineForOffset(max);
                    // Horizontal position of the selection end; the cursor drawable width is added
                    // to it for the right edge.
                    float lineBottomMax = layout.getPrimaryHorizontal(max);
                    float cursorBottomY = layout.getLineBottom(lineEnd) + cursorY - editText.getScrollY();
                    ((CursorListener)tracker.state).onCursorChanged(selectionStart, selectionEnd, Coords.toCoordinate(primaryHorizontal), Coords.toCoordinate(cursorTopY), Coords.toCoordinate(lineBottomMax + cursorWidth), Coords.toCoordinate(cursorBottomY));
                }
                return true;
            }
            case 2: {
                ListenerHost host = (ListenerHost)((WeakReference)source).get();
                if (host == null || host.listeners.isEmpty()) {
                    return true;
                }
                int width = host.getWidth();
                int height = host.getHeight();
                // Integer.MIN_VALUE passes as a size; any other zero or negative width or height
                // defers notifying until a later pre-draw.
                if (width <= 0 && width != Integer.MIN_VALUE || height <= 0 && height != Integer.MIN_VALUE) {
                    return true;
                }
                // Iterates a copy so a listener may remove itself during onSizeChanged without
                // ConcurrentModificationException.
                for (Object listener : new ArrayList(host.listeners)) {
                    ((Listener) listener).onSizeChanged(width, height);
                }
                host.clearPending();
                return true;
            }
            default: {
                boolean enabled;
                // With the flag off the listener unregisters and lets drawing proceed; with it on
                // it stays registered and cancels the draw.
                if (!Flags.enabled) {
                    ((View)source).getViewTreeObserver().removeOnPreDrawListener(this);
                    enabled = true;
                } else {
                    enabled = false;
                }
                return enabled;
            }
        }
    }
}
