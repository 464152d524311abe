/*
 * Touch handling for a TextView with spanned text that turns taps into actions on links, pressable
 * images, code blocks, plain text offsets and hidden spoilers. On down it picks at most one press
 * target, checking them in that priority order and storing it in fields. A move past the touch
 * slop or a cancel drops the target, and an up acts on it only if the same span is still under the
 * finger. A tap on an unrevealed spoiler reveals it before any other target is considered. While a
 * target is held, the parent view is asked not to intercept touches, and a link also gets a
 * delayed long-press runnable on the main-thread handler.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.ArrowKeyMovementMethod;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.TextView;

import java.util.List;
import java.util.Set;

public final class ContentTouchMovementMethod extends ArrowKeyMovementMethod {
    /**
     * Bound to the main looper, so the delayed long-press runnable runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pending long-press runnable for a pressed link; null when none is scheduled.
     */
    public DispatchRunnable longPressRunnable;
    /**
     * Raw view coordinates of the last down event; moves are measured against these to detect a
     * drag.
     */
    public float downX;
    public float downY;
    /**
     * Decided on each down event; when false, every event of that gesture returns false and is not
     * passed to the superclass.
     */
    public boolean handlesTouch = true;
    public PressableSpan pressedLink;
    public PressableImageSpan pressedImage;
    public CodeBlockSpan pressedCodeBlock;
    public Integer pressedTextOffset;
    /**
     * Set on down when any one of the four press targets was found, and cleared on up, cancel or a
     * drag.
     */
    public boolean hasPressTarget;
    /**
     * Records whether this class asked the parent to stop intercepting, so the request is undone
     * only once and only if it was made.
     */
    public boolean disallowingIntercept;

    /**
     * Moves the touch into layout space by removing the padding and adding the scroll, e.g. y 50
     * with padding 10 and scroll 100 gives 140. Returns null when there is no layout, when the
     * point is above or below the text, or when it lies left or right of the touched line's drawn
     * extent, so margins never hit a span.
     */
    public static Integer offsetAt(TextView textView, MotionEvent motionEvent) {
        float y = (motionEvent.getY() - textView.getTotalPaddingTop()) + textView.getScrollY();
        float x = (motionEvent.getX() - textView.getTotalPaddingLeft()) + textView.getScrollX();
        Layout layout = textView.getLayout();
        if (layout != null && !(y < 0.0f) && !(y > layout.getHeight())) {
            int lineForVertical = layout.getLineForVertical((int) y);
            if (!(x < layout.getLineLeft(lineForVertical)) && !(x > layout.getLineRight(lineForVertical))) {
                return Integer.valueOf(layout.getOffsetForHorizontal(lineForVertical, x));
            }
            return null;
        }
        return null;
    }

    /**
     * Only the vertical position matters: it returns the first CodeBlockSpan overlapping the
     * touched line, wherever along that line the touch falls.
     */
    public static CodeBlockSpan codeBlockAt(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return null;
        }
        float y = (motionEvent.getY() - textView.getTotalPaddingTop()) + textView.getScrollY();
        if (!(y < 0.0f) && !(y > layout.getHeight())) {
            int lineForVertical = layout.getLineForVertical((int) y);
            int lineStart = layout.getLineStart(lineForVertical);
            int lineEnd = layout.getLineEnd(lineForVertical);
            Object[] spans = spannable.getSpans(lineStart, lineEnd, CodeBlockSpan.class);
            spans.getClass();
            return (CodeBlockSpan) ArrayJoiner.firstOrNull(spans);
        }
        return null;
    }

    // Character offset under the touch, clamped to the touched line without its trailing newline
    public static Integer textOffsetAt(TextView textView, MotionEvent motionEvent) {
        float x = (motionEvent.getX() - textView.getTotalPaddingLeft()) + textView.getScrollX();
        float y = (motionEvent.getY() - textView.getTotalPaddingTop()) + textView.getScrollY();
        Layout layout = textView.getLayout();
        if (layout != null && !(y < 0.0f) && !(y > layout.getHeight())) {
            int lineForVertical = layout.getLineForVertical((int) y);
            int lineStart = layout.getLineStart(lineForVertical);
            int lineEnd = layout.getLineEnd(lineForVertical);
            // The last index allowed is the line's final character, stepping back past a trailing
            // newline. For example, a line spanning 10 to 15 with '\n' at 14 gives 13. A line
            // holding only "\n" keeps 10, and an empty line gives a value below lineStart, so null
            // is returned.
            int i = lineEnd - 1;
            if (i > lineStart && layout.getText().charAt(i) == '\n') {
                i = lineEnd - 2;
            }
            if (i >= lineStart) {
                int offsetForHorizontal = layout.getOffsetForHorizontal(lineForVertical, x);
                float primaryHorizontal = layout.getPrimaryHorizontal(offsetForHorizontal);
                // getOffsetForHorizontal returns the nearest character boundary, so a touch just
                // before that boundary belongs to the previous character. With boundaries at x 10
                // and 20, a touch at x 16 snaps to offset 2 at 20, and since 16 < 20 the result is
                // 1. Right-to-left paragraphs flip the comparison. The result is then clamped to
                // the line.
                boolean beforeOffset = x < primaryHorizontal;
                if (layout.getParagraphDirection(lineForVertical) == -1) {
                    beforeOffset = x > primaryHorizontal;
                }
                return Integer.valueOf(IntRanges.coerceIn((!beforeOffset || offsetForHorizontal <= lineStart) ? offsetForHorizontal : offsetForHorizontal - 1, lineStart, i));
            }
            return null;
        }
        return null;
    }

    public final void cancelPendingLongPress() {
        // Removes the scheduled runnable from the handler and forgets it; safe to call when
        // nothing is pending.
        DispatchRunnable runnable = this.longPressRunnable;
        if (runnable != null) {
            this.handler.removeCallbacks(runnable);
        }
        this.longPressRunnable = null;
    }

    public final void stopDisallowingIntercept(TextView textView) {
        if (this.disallowingIntercept) {
            this.disallowingIntercept = false;
            ViewParent parent = textView.getParent();
            // The parent can be null when the view is detached; the flag is still cleared.
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
    }

    @Override
    public final boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
        textView.getClass();
        spannable.getClass();
        motionEvent.getClass();
        // getAction is compared unmasked against 0 (down), 1 (up), 2 (move) and 3 (cancel); any
        // other value skips all branches and goes straight to the superclass check.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    // Cancel drops every target, the pending long press and the intercept request,
                    // so a later up finds nothing to fire.
                    if (action == 3) {
                        cancelPendingLongPress();
                        this.hasPressTarget = false;
                        this.pressedLink = null;
                        this.pressedImage = null;
                        this.pressedCodeBlock = null;
                        this.pressedTextOffset = null;
                        stopDisallowingIntercept(textView);
                    }
                } else {
                    ViewConfiguration viewConfiguration = ViewConfiguration.get(textView.getContext());
                    // Moving farther than the touch slop on either axis turns the tap into a drag,
                    // so the press is abandoned. handlesTouch is left unchanged, so the superclass
                    // still receives the rest of the gesture.
                    if (Math.abs(motionEvent.getX() - this.downX) > viewConfiguration.getScaledTouchSlop() || Math.abs(motionEvent.getY() - this.downY) > viewConfiguration.getScaledTouchSlop()) {
                        cancelPendingLongPress();
                        this.hasPressTarget = false;
                        this.pressedLink = null;
                        this.pressedImage = null;
                        this.pressedCodeBlock = null;
                        this.pressedTextOffset = null;
                        stopDisallowingIntercept(textView);
                    }
                }
            } else {
                // The targets are copied to locals and the fields cleared before anything runs, so
                // every return path below leaves no press state behind.
                cancelPendingLongPress();
                PressableSpan link = this.pressedLink;
                PressableImageSpan image = this.pressedImage;
                CodeBlockSpan codeBlock = this.pressedCodeBlock;
                Integer textOffset = this.pressedTextOffset;
                this.hasPressTarget = false;
                this.pressedLink = null;
                this.pressedImage = null;
                this.pressedCodeBlock = null;
                this.pressedTextOffset = null;
                stopDisallowingIntercept(textView);
                // The spoiler check runs first on every up, whether or not a target was pressed,
                // so tapping a hidden spoiler reveals it instead of following a link inside it.
                Integer offset = offsetAt(textView, motionEvent);
                if (offset != null) {
                    int intValue = offset.intValue();
                    Object[] spans = spannable.getSpans(intValue, intValue, SpoilerSpan.class);
                    spans.getClass();
                    int length = spans.length;
                    int i = 0;
                    SpoilerSpan spoiler;
                    // Picks the first spoiler at the touched offset that is neither revealed nor
                    // already being revealed; already visible spoilers are ignored.
                    while (true) {
                        if (i >= length) {
                            spoiler = null;
                            break;
                        }
                        spoiler = (SpoilerSpan) spans[i];
                        if (!spoiler.revealed && !spoiler.revealing) {
                            break;
                        }
                        i++;
                    }
                    if (spoiler != null) {
                        SpoilerHost spoilerHost;
                        // Revealing needs a view that implements SpoilerHost and has a drawer;
                        // otherwise the code falls through to the normal targets.
                        if (textView instanceof SpoilerHost) {
                            spoilerHost = (SpoilerHost) textView;
                        } else {
                            spoilerHost = null;
                        }
                        if (spoilerHost != null) {
                            SpoilerOverlayDrawer spoilerOverlayDrawer = spoilerHost.getSpoilerOverlayDrawer();
                            if (spoilerOverlayDrawer != null) {
                                SpoilerSpan[] spoilerSpans = spannable.getSpans(0, spannable.length(), SpoilerSpan.class);
                                List spoilersToReveal;
                                if (spoilerSpans.length <= 1) {
                                    spoilersToReveal = ListUtils.listOf(spoiler);
                                } else {
                                    // Collect every spoiler span overlapping the touched one, transitively
                                    Set merged = SetOperations.mutableSetOf(new SpoilerSpan[]{spoiler});
                                    int spanStart = spannable.getSpanStart(spoiler);
                                    int spanEnd = spannable.getSpanEnd(spoiler);
                                    // Repeats whole passes until one adds nothing, widening the
                                    // start and end of the range as spans join. Touching ends
                                    // count as overlap. Example: with the touched span at 10–20
                                    // and others at 18–30 and 28–40, the range grows to 10–30 and
                                    // then 10–40; a span at 41–50 stays out.
                                    boolean changed = true;
                                    while (changed) {
                                        changed = false;
                                        for (int i2 = 0; i2 < spoilerSpans.length; i2++) {
                                            SpoilerSpan other;
                                            try {
                                                other = spoilerSpans[i2];
                                            } catch (ArrayIndexOutOfBoundsException ex) {
                                                Failures.throwNoSuchElement(ex.getMessage());
                                                return false;
                                            }
                                            if (!merged.contains(other)) {
                                                int spanStart2 = spannable.getSpanStart(other);
                                                int spanEnd2 = spannable.getSpanEnd(other);
                                                if (spanEnd2 >= spanStart && spanStart2 <= spanEnd) {
                                                    other.getClass();
                                                    merged.add(other);
                                                    if (spanStart2 < spanStart) {
                                                        spanStart = spanStart2;
                                                    }
                                                    if (spanEnd2 > spanEnd) {
                                                        spanEnd = spanEnd2;
                                                    }
                                                    changed = true;
                                                }
                                            }
                                        }
                                    }
                                    spoilersToReveal = IterableUtils.sortedWith(merged, new IndexedComparator(4, spannable));
                                }
                                int size = spoilersToReveal.size();
                                // A single-element array is handed to every reveal callback, so
                                // they all share one counter that starts at the number of spoilers
                                // being revealed.
                                int[] remaining = {size};
                                for (SpoilerSpan toReveal : (List<SpoilerSpan>) spoilersToReveal) {
                                    ActionRunner onRevealed = new ActionRunner(remaining, 19, textView);
                                    toReveal.getClass();
                                    SpoilerDrawState drawState = spoilerOverlayDrawer.currentState();
                                    // With a current draw state, the spoiler is marked revealing,
                                    // the image spans it covers are invalidated, and the animator
                                    // runs the reveal with the callback. Without one, the spoiler
                                    // is marked revealed at once and the callback runs
                                    // synchronously.
                                    if (drawState != null) {
                                        Spanned text = drawState.text;
                                        toReveal.revealing = true;
                                        Paint paint = ImageTextSpan.bitmapPaint;
                                        TextView view = drawState.textView;
                                        int spanStart3 = text.getSpanStart(toReveal);
                                        int spanEnd3 = text.getSpanEnd(toReveal);
                                        CharSequence viewText = view.getText();
                                        Spanned spanned = viewText instanceof Spanned ? (Spanned) viewText : null;
                                        if (spanned != null) {
                                            Object[] imageSpans = spanned.getSpans(spanStart3, spanEnd3, ImageTextSpan.class);
                                            imageSpans.getClass();
                                            for (Object obj : imageSpans) {
                                                ((ImageTextSpan) obj).invalidateHost(view);
                                            }
                                        }
                                        spoilerOverlayDrawer.animator.reveal(toReveal, drawState, new SpoilerRevealCallback(toReveal, spoilerOverlayDrawer, onRevealed, 4));
                                    } else {
                                        toReveal.revealed = true;
                                        toReveal.revealing = false;
                                        onRevealed.invoke();
                                    }
                                }
                                // Returning true consumes the up and skips the superclass, so no
                                // other target fires on this tap.
                                textView.invalidate();
                                return true;
                            }
                        }
                    }
                }
                // The link fires only if the same span object is still under the finger; releasing
                // anywhere else does nothing.
                if (link != null) {
                    Integer linkOffset = offsetAt(textView, motionEvent);
                    PressableSpan linkAtUp;
                    if (linkOffset != null) {
                        int intValue2 = linkOffset.intValue();
                        Object[] linkSpans = spannable.getSpans(intValue2, intValue2, PressableSpan.class);
                        linkSpans.getClass();
                        linkAtUp = (PressableSpan) ArrayJoiner.firstOrNull(linkSpans);
                    } else {
                        linkAtUp = null;
                    }
                    if (linkAtUp == link) {
                        link.onClick(textView);
                        return true;
                    }
                }
                // Once the same image span is hit, the tap is consumed even when no
                // ImagePressHandler ancestor exists.
                if (image != null) {
                    Integer imageOffset = offsetAt(textView, motionEvent);
                    PressableImageSpan imageAtUp;
                    if (imageOffset != null) {
                        int intValue3 = imageOffset.intValue();
                        Object[] imageSpans = spannable.getSpans(intValue3, intValue3, PressableImageSpan.class);
                        imageSpans.getClass();
                        imageAtUp = (PressableImageSpan) ArrayJoiner.firstOrNull(imageSpans);
                    } else {
                        imageAtUp = null;
                    }
                    if (imageAtUp == image) {
                        ImagePressHandler imageHandler = findImageView(textView);
                        if (imageHandler != null) {
                            imageHandler.onImagePress(image.url, image.altText);
                            return true;
                        }
                        return true;
                    }
                }
                // Code blocks are matched by line only, using the same rule as on down.
                if (codeBlock != null && codeBlockAt(textView, spannable, motionEvent) == codeBlock) {
                    EnrichedTextView codeBlockView = findCodeBlockView(textView);
                    if (codeBlockView != null) {
                        String languageLabel = codeBlock.language;
                        String code = codeBlock.code;
                        languageLabel.getClass();
                        code.getClass();
                        CodeBlockEvents.emitPress(codeBlockView, languageLabel, code);
                        return true;
                    }
                    return true;
                }
                // Reports the offset captured on down, not the release position; the release only
                // has to land on text inside the line bounds.
                if (textOffset != null && textOffsetAt(textView, motionEvent) != null) {
                    TextEventHandler textHandler = findTextView(textView);
                    if (textHandler != null) {
                        textHandler.onEvent(textOffset, spannable.toString());
                        return true;
                    }
                    return true;
                }
            }
        } else {
            // Down chooses at most one target, in order: link, then image (only if an enabled
            // ImagePressHandler is found), then code block, then plain text offset. Code block and
            // text are skipped while the view has a selection.
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            Integer offset = offsetAt(textView, motionEvent);
            PressableSpan link;
            if (offset != null) {
                int intValue4 = offset.intValue();
                Object[] linkSpans = spannable.getSpans(intValue4, intValue4, PressableSpan.class);
                linkSpans.getClass();
                link = (PressableSpan) ArrayJoiner.firstOrNull(linkSpans);
            } else {
                link = null;
            }
            this.pressedLink = link;
            ImagePressHandler imageHandler;
            Integer imageOffset;
            PressableImageSpan image;
            if (link == null && (imageHandler = findImageView(textView)) != null && imageHandler.getImagePressEnabled() && (imageOffset = offsetAt(textView, motionEvent)) != null) {
                int intValue5 = imageOffset.intValue();
                Object[] imageSpans = spannable.getSpans(intValue5, intValue5, PressableImageSpan.class);
                imageSpans.getClass();
                image = (PressableImageSpan) ArrayJoiner.firstOrNull(imageSpans);
            } else {
                image = null;
            }
            this.pressedImage = image;
            EnrichedTextView codeBlockView;
            CodeBlockSpan codeBlock;
            if (this.pressedLink == null && image == null && !textView.hasSelection() && (codeBlockView = findCodeBlockView(textView)) != null && codeBlockView.getCodeBlockPressEnabled()) {
                codeBlock = codeBlockAt(textView, spannable, motionEvent);
            } else {
                codeBlock = null;
            }
            this.pressedCodeBlock = codeBlock;
            Integer textOffset;
            if (this.pressedLink == null && this.pressedImage == null && codeBlock == null && !textView.hasSelection()) {
                TextEventHandler textHandler = findTextView(textView);
                if (textHandler != null && textHandler.getTextPressEnabled()) {
                    textOffset = textOffsetAt(textView, motionEvent);
                    if (textOffset != null) {
                        int intValue6 = textOffset.intValue();
                        int next = intValue6 + 1;
                        // The text offset is dropped when a link or image span covers the one
                        // character at the offset, i.e. the range offset to offset+1, so text
                        // presses never overlap those spans.
                        Object[] linkSpans = spannable.getSpans(intValue6, next, PressableSpan.class);
                        linkSpans.getClass();
                        if (linkSpans.length == 0) {
                            Object[] imageSpans = spannable.getSpans(intValue6, next, PressableImageSpan.class);
                            imageSpans.getClass();
                            if (imageSpans.length != 0) {
                                textOffset = null;
                            }
                        } else {
                            textOffset = null;
                        }
                    } else {
                        textOffset = null;
                    }
                } else {
                    textOffset = null;
                }
            } else {
                textOffset = null;
            }
            this.pressedTextOffset = textOffset;
            this.hasPressTarget = this.pressedLink != null || this.pressedImage != null || this.pressedCodeBlock != null || textOffset != null;
            // Touches outside the text that found no code block or text target return false for
            // the rest of the gesture. A link or image hit implies a non-null offset, so those are
            // kept as well.
            this.handlesTouch = offsetAt(textView, motionEvent) != null || this.pressedCodeBlock != null || this.pressedTextOffset != null;
            // For a link, the view's own long press is cancelled and this class schedules its own
            // after the system long-press timeout; up, cancel or a drag removes it.
            if (this.pressedLink != null) {
                cancelPendingLongPress();
                textView.cancelLongPress();
                DispatchRunnable runnable = new DispatchRunnable(this.pressedLink, textView, this, 23);
                this.handler.postDelayed(runnable, ViewConfiguration.getLongPressTimeout());
                this.longPressRunnable = runnable;
            }
            // While a target is held, ancestors are told not to steal the gesture, e.g. a
            // scrolling parent; up, cancel and a drag release this request.
            boolean disallow = this.hasPressTarget;
            this.disallowingIntercept = disallow;
            if (disallow) {
                ViewParent parent = textView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        if (!this.handlesTouch || !super.onTouchEvent(textView, spannable, motionEvent)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the view itself or its nearest EnrichedTextView ancestor, or null if there is none.
     */
    public static EnrichedTextView findCodeBlockView(TextView textView) {
        EnrichedTextView enrichedTextView;
        if (textView instanceof EnrichedTextView) {
            return (EnrichedTextView) textView;
        }
        ViewParent parent = textView.getParent();
        while (true) {
            if (parent != null) {
                if (parent instanceof EnrichedTextView) {
                    enrichedTextView = (EnrichedTextView) parent;
                    break;
                }
                parent = parent.getParent();
            } else {
                enrichedTextView = null;
                break;
            }
        }
        return enrichedTextView;
    }

    // Searching stops at a TextPressBoundary ancestor
    public static TextEventHandler findTextView(TextView textView) {
        if (textView instanceof TextEventHandler) {
            return (TextEventHandler) textView;
        }
        // Returns the view itself if it implements TextEventHandler, otherwise the nearest such
        // ancestor.
        ViewParent parent = textView.getParent();
        while (true) {
            if (parent != null) {
                if (parent instanceof TextEventHandler) {
                    return (TextEventHandler) parent;
                } else if (parent instanceof TextPressBoundary) {
                    return null;
                } else {
                    parent = parent.getParent();
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Unlike the text lookup, this walk has no boundary and climbs to the root.
     */
    public static ImagePressHandler findImageView(TextView textView) {
        if (textView instanceof ImagePressHandler) {
            return (ImagePressHandler) textView;
        }
        ViewParent parent = textView.getParent();
        while (true) {
            if (parent != null) {
                if (parent instanceof ImagePressHandler) {
                    return (ImagePressHandler) parent;
                }
                parent = parent.getParent();
            } else {
                return null;
            }
        }
    }
}
