/*
 * Shows an image from a URL as a span in a TextView, either inline at defaultSize and centred on
 * the text line, or as a block filling the view width minus leading margins. The constructor
 * builds a cache key from the URL and parameters, then loads: http and https go to the shared
 * loader with handleLoadResult as callback, other URLs come from the bitmap cache or are decoded
 * at once. handleLoadResult swaps in an image or a text fallback and, through
 * invalidateIfSizeChanged, redraws or relays out the view stored weakly by attachView.
 * getDrawable, getSize, chooseHeight and draw all read the shared viewWidth and height fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineHeightSpan;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingImageSpan extends ImageSpan implements LineHeightSpan {
    public static final ExecutorService loadExecutor = Executors.newSingleThreadExecutor();

    public final int verticalMargin;
    public final String altText;
    public final boolean isInline;

    /**
     * Width for block images; stays 0 until a positive available width is known.
     */
    public int viewWidth;
    /**
     * Current image height in pixels, starting at initialHeight and recomputed by computeHeight
     * whenever width or bitmap changes.
     */
    public int height;
    public boolean layoutRequested;
    public boolean loadFailed;
    /**
     * Extra descent added to the line holding the span in chooseHeight, kept so the next line can
     * take it off again.
     */
    public int heightExtra;
    public final int defaultSize;

    /**
     * Lazily built text drawable that getDrawable returns while loadFailed is set.
     */
    public final SafeLazy textDrawable;

    public final String tag;

    public final String cacheKey;

    public final Rect textBounds;
    /**
     * End offset of the line last grown by chooseHeight; -1 means no line yet.
     */
    public int lastLine;
    public final int initialHeight;
    public final float density;

    public final String url;

    /**
     * Drawable shown after a successful load, either a cached scaled bitmap or a
     * ScalingBitmapDrawable; null until a bitmap arrives.
     */
    public Drawable currentDrawable;
    /**
     * Unscaled loaded bitmap; updateDrawable returns early without it, and computeHeight reads its
     * intrinsic size.
     */
    public BitmapDrawable bitmapDrawable;

    public final int maxHeight;
    public final int maxSize;
    public final float scale;

    /**
     * Weak so the span does not keep a TextView alive; every use checks for a cleared reference.
     */
    public WeakReference viewRef;
    public final Context context;
    /**
     * True for block images whose height depends on width through aspect ratio or maxHeight; only
     * then does refreshView relayout without a forced reflow.
     */
    public final boolean autoSize;
    public final boolean noTag;

    public Callback invalidateCallback;

    /**
     * Shared placeholder drawn before any bitmap is ready.
     */
    public static final SafeLazy emptyDrawable = new SafeLazy(new SwitchSupplier(19));

    /**
     * Compares current bounds width and height with a pair taken before a change. A size change
     * needs a new layout, so redrawView re-sets the span; otherwise the span is refreshed in
     * place, or the view only invalidated when its text is not Spannable, and refreshView runs
     * with reflow false so only autoSize spans relayout.
     */
    public final void invalidateIfSizeChanged(Pair previousSize) {
        Pair currentSize = new Pair(getDrawable().getBounds().right, Integer.valueOf(height));
        if (!currentSize.equals(previousSize)) {
            redrawView(isInline);
            return;
        }
        WeakReference<TextView> weakReference = viewRef;
        TextView tv = weakReference != null ? weakReference.get() : null;

        CharSequence text = tv == null ? null : tv.getText();
        Spannable sp = text instanceof Spannable ? (Spannable) text : null;
        if (sp != null) {
            Spannables.refreshSpan(sp, this);
        } else if (tv != null) {
            tv.invalidate();
        }
        WeakReference<TextView> weakReference2 = viewRef;
        TextView tv2 = weakReference2 != null ? weakReference2.get() : null;
        if (tv2 != null) {
            refreshView(tv2, false);
        }
    }

    /**
     * Prefers the laid-out width, falling back before layout to the view width minus compound
     * padding, e.g. 1080 - 24 - 24 = 1032, clamped at 0; for Spanned text the leading margins
     * around the span are then subtracted.
     */
    public final int getAvailableWidth(TextView tv) {
        Layout layout = tv.getLayout();
        int availableWidth = layout != null ? layout.getWidth() : (tv.getWidth() - tv.getCompoundPaddingLeft()) - tv.getCompoundPaddingRight();
        if (availableWidth < 0) {
            availableWidth = 0;
        }

        CharSequence text = tv.getText();
        Spanned sp = text instanceof Spanned ? (Spanned) text : null;
        if (sp == null) {
            return availableWidth;
        }
        return subtractLeadingMargin(sp, availableWidth);
    }

    /**
     * Stores the relayout callback and the view. Block spans adopt a positive available width at
     * once and post a DispatchRunnable to run later on the view's message queue.
     */
    public final void attachView(TextView tv, RelayoutCallback callback) {
        this.invalidateCallback = callback;
        this.viewRef = new WeakReference<>(tv);
        if (!isInline) {
            int availableWidth = getAvailableWidth(tv);
            if (availableWidth > 0) {
                setViewWidth(availableWidth);
            }
            tv.post(new DispatchRunnable(this, 25, tv));
        }
    }

    /**
     * Recomputes height for the new width and looks up a scaled bitmap under a key of width,
     * height, maxSize, cacheKey and tag; a hit is wrapped with bounds width by height, a miss
     * builds a ScalingBitmapDrawable given a supplier of the same key.
     */
    public final void updateDrawable(int viewWidth) {
        Drawable drawable;

        BitmapDrawable bitmapDrawable = this.bitmapDrawable;
        if (bitmapDrawable == null) {
            return;
        }
        this.height = computeHeight(viewWidth);

        Bitmap scaledBitmap = (Bitmap) ImageCacheKeys.scaledCache.get(ImageCacheKeys.sizedKey(viewWidth, this.height, this.maxSize, this.cacheKey, this.tag));
        if (scaledBitmap != null) {
            drawable = new BitmapDrawable(this.context.getResources(), scaledBitmap);
            drawable.setBounds(0, 0, viewWidth, this.height);
            this.currentDrawable = drawable;
        } else {
            int i = this.height;
            this.currentDrawable = new ScalingBitmapDrawable(bitmapDrawable, viewWidth, i, maxSize, !this.isInline, this.tag, this.noTag, new ScaledKeySupplier(viewWidth, i, this.maxSize, this.cacheKey, this.tag));
        }
    }

    public final void handleLoadResult(Bitmap bitmap) {
        // Failure state and size are captured before anything changes so the later comparison sees
        // the old values.
        boolean wasFailed = this.loadFailed;
        Pair sizeBefore = new Pair(getDrawable().getBounds().right, Integer.valueOf(this.height));
        String cacheKey = this.cacheKey;

        // A null bitmap marks the key failed so later spans for it start in the fallback; the view
        // is refreshed only on the first change into failure.
        if (bitmap == null) {
            ImageCacheKeys.failedKeys.put(cacheKey, Boolean.TRUE);
            this.loadFailed = true;
            if (!wasFailed) {
                invalidateIfSizeChanged(sizeBefore);
            }
        } else {
            ImageCacheKeys.failedKeys.remove(cacheKey);
            this.loadFailed = false;
            this.bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
            int viewWidth;
            // Inline images always use defaultSize as width; block images take the current
            // available width, else the last stored one.
            if (isInline) {
                viewWidth = defaultSize;
            } else {
                TextView tv = viewRef != null ? (TextView) viewRef.get() : null;
                int availableWidth = tv != null ? getAvailableWidth(tv) : 0;
                viewWidth = availableWidth > 0 ? availableWidth : this.viewWidth;
                this.viewWidth = viewWidth;
            }
            updateDrawable(viewWidth);
            invalidateIfSizeChanged(sizeBefore);
        }
    }

    /**
     * Block spans with an aspect ratio derive height from width, e.g. 1000 / 1.5 = 666; with only
     * maxHeight the bitmap's proportions are used and capped, e.g. width 1000 on a 400x300 bitmap
     * gives 750, capped to a maxHeight of 500. Both results are at least 1. An unknown width or
     * bitmap size yields maxHeight, and inline spans or spans with neither setting get
     * defaultSize.
     */
    public final int computeHeight(int viewWidth) {
        if (!isInline) {
            float f = this.scale;
            if (f > 0.0f && viewWidth > 0) {
                int calculatedHeight = (int) (viewWidth / f);
                return calculatedHeight < 1 ? 1 : calculatedHeight;
            }

            int maxHeight = this.maxHeight;
            if (maxHeight > 0) {
                // Size of the loaded image, or of the cached bitmap when nothing is loaded yet
                Drawable drawable = this.bitmapDrawable;
                Pair bmpSize;
                if (drawable != null) {
                    bmpSize = new Pair(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                } else {
                    Bitmap bitmap = (Bitmap) ImageCacheKeys.bitmapCache.get(this.cacheKey);
                    bmpSize = bitmap == null ? new Pair(0, 0) : new Pair(bitmap.getWidth(), bitmap.getHeight());
                }

                int bmpWidth = ((Number) bmpSize.getFirst()).intValue();
                int bmpHeight = ((Number) bmpSize.getSecond()).intValue();

                if (viewWidth <= 0 || bmpWidth <= 0 || bmpHeight <= 0) {
                    return maxHeight;
                }
                int scaledHeight = (int) Math.min(maxHeight, (float) viewWidth * bmpHeight / bmpWidth);
                return scaledHeight < 1 ? 1 : scaledHeight;
            }
        }
        return defaultSize;
    }

    /**
     * After a failure the text fallback is sized and returned; otherwise the current drawable or
     * the empty placeholder is used. A ScalingBitmapDrawable keeps the bounds it was built with,
     * others are sized here, and negative sizes clamp to 0.
     */
    @Override
    public final Drawable getDrawable() {
        int width = this.defaultSize;
        Drawable drawable;

        if (this.loadFailed) {
            CheckBadgeDrawable textDrawable = (CheckBadgeDrawable) this.textDrawable.getValue();

            // Inline fallback width fits the text plus padding, with text size at most 60% of
            // defaultSize: with defaultSize 20 the padding is 4, so a 50px text needs 14 + 12 + 50
            // = 76, capped by strokeWidth * 200 and by viewWidth when known, and used only if not
            // below defaultSize.
            if (this.isInline) {
                if (textDrawable.text.length() != 0) {
                    Paint paint = textDrawable.textPaint;
                    float size = width;
                    paint.setTextSize(Math.min(textDrawable.textSize, 0.6f * size));

                    float padding = 0.2f * size;
                    float maxTextW = (size * 0.7f) + padding + padding + ((float) Math.ceil(paint.measureText(textDrawable.text))) + padding;
                    int maxAllowed = (int) (textDrawable.strokeWidth * 200f);

                    if (this.viewWidth > 0) maxAllowed = Math.min(maxAllowed, this.viewWidth);
                    int w = Math.min((int) (float) Math.ceil(maxTextW), maxAllowed);

                    if (w >= width) width = w;
                }
            } else {
                width = this.viewWidth;
            }

            textDrawable.setBounds(0, 0, width < 0 ? 0 : width, this.height < 0 ? 0 : this.height);
            return textDrawable;
        }

        drawable = this.currentDrawable;
        if (drawable == null) {
            drawable = (ColorDrawable) emptyDrawable.getValue();
        }
        if (!(drawable instanceof ScalingBitmapDrawable)) {
            if (!this.isInline) {
                // Block placeholders take the view width, or the drawable's own width while the
                // view width is unknown.
                width = this.viewWidth > 0 ? this.viewWidth : drawable.getIntrinsicWidth();
            }
            drawable.setBounds(0, 0, width < 0 ? 0 : width, this.height < 0 ? 0 : this.height);
        }
        return drawable;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Widens inline font metrics so a defaultSize image centred on a capital H fits: H height
        // 14 and defaultSize 20 give top -17, so ascent becomes at most -17 and descent at least
        // 3. Metrics are only widened, never narrowed, and the advance returned is the drawable
        // width.
        if (this.isInline && fm != null) {
            paint.getFontMetricsInt(fm);
            paint.getTextBounds("H", 0, 1, textBounds);
            float top = -(textBounds.height() + defaultSize) / 2.0f;
            fm.ascent = Math.min(fm.ascent, (int) (float) Math.floor(top));
            fm.top = Math.min(fm.top, fm.ascent);
            fm.descent = Math.max(fm.descent, (int) (float) Math.ceil(top + defaultSize));
            fm.bottom = Math.max(fm.bottom, fm.descent);
        }
        return getDrawable().getBounds().right;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // restoreToCount in finally keeps the translation from leaking into later drawing even if
        // draw throws.
        int save = canvas.save();
        try {
            if (isInline) {
                // Centre inline images on the height of a capital letter around the baseline
                paint.getTextBounds("H", 0, 1, textBounds);
                canvas.translate(x, -(textBounds.height() + defaultSize) / 2.0f + y);
            } else {
                // Block images start at the line top, which chooseHeight has made tall enough.
                canvas.translate(x, top);
            }
            drawable.draw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    /**
     * Re-setting the span at its current range with flags 33, SPAN_EXCLUSIVE_EXCLUSIVE, makes the
     * TextView notice the change and re-measure; a span already removed from the text is left
     * alone. The isInline argument becomes the reflow flag.
     */
    public final void redrawView(boolean isInline) {
        WeakReference<TextView> weakReference = viewRef;
        TextView tv = weakReference != null ? weakReference.get() : null;
        if (tv != null) {
            CharSequence text = tv.getText();
            if (text instanceof Spannable) {
                Spannable spannable = (Spannable) text;
                int start = spannable.getSpanStart(this);
                int end = spannable.getSpanEnd(this);
                if (start != -1 && end != -1) {
                    spannable.setSpan(this, start, end, 33);
                }
            }
            tv.invalidate();
            tv.requestLayout();
            refreshView(tv, isInline);
        }
    }

    /**
     * Acts only when size depends on width or a reflow is forced. The stored callback wins;
     * otherwise a ManagedTextView relayouts through its layout manager, and failing that an
     * AnchorViewManager found for the view is updated.
     */
    public final void refreshView(TextView tv, boolean reflow) {
        if (this.autoSize || reflow) {
            this.layoutRequested = true;
            Callback callback = this.invalidateCallback;
            if (callback != null) {
                callback.invoke();
            } else if (tv instanceof ManagedTextView) {
                ((ManagedTextView) tv).getLayoutManager().relayout();
            } else {
                AnchorViewManager anchorViewManager = ViewHosts.findManager(tv);
                if (anchorViewManager != null) {
                    anchorViewManager.update();
                }
            }
        }
    }

    /**
     * Non-positive or unchanged widths are ignored, so repeated calls with the same width cause no
     * redraw or relayout. With a bitmap the drawable is rebuilt; before loading, autoSize spans
     * still resize their placeholder height.
     */
    public final void setViewWidth(int viewWidth) {
        if (viewWidth <= 0 || this.viewWidth == viewWidth) {
            return;
        }
        this.viewWidth = viewWidth;
        if (this.bitmapDrawable != null) {
            updateDrawable(viewWidth);
        } else if (this.autoSize) {
            this.height = computeHeight(viewWidth);
        }
        redrawView(false);
    }

    /**
     * Only block spans adjust line height. The line holding the span start grows by the gap
     * between image and line height, e.g. 300 - 40 = 260 added to descent and bottom, never
     * negative. The next line, starting at lastLine, takes that extra off again when its metrics
     * still cover the image height.
     */
    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        if (fm == null || isInline) {
            return;
        }

        if (start == lastLine) {
            if (fm.descent - fm.ascent >= height) {
                fm.descent -= heightExtra;
                fm.bottom -= heightExtra;
                return;
            }
        } else {
            IndexRange range = Ranges.range(start, end);
            Integer spanStart = text instanceof Spanned ? Integer.valueOf(((Spanned) text).getSpanStart(this)) : null;
            if (spanStart != null && range.first <= spanStart && spanStart <= range.last) {
                // Grow the line holding the span so the image fits
                int delta = height - (fm.descent - fm.ascent);
                if (delta < 0) delta = 0;
                heightExtra = delta;
                fm.descent += heightExtra;
                fm.bottom += heightExtra;

                lastLine = end;
            }
        }
    }

    /**
     * Spans not in the text leave the width unchanged. Otherwise the first-line margins of every
     * LeadingMarginSpan overlapping the span are summed and subtracted, e.g. 1032 - 40 = 992, with
     * 0 as the floor; an inverted range collapses to its start.
     */
    public final int subtractLeadingMargin(Spanned spanned, int width) {
        Integer spanStart = spanned.getSpanStart(this);

        if (spanStart < 0) {
            spanStart = null;
        }
        if (spanStart != null) {
            int start = spanStart;
            int end = spanned.getSpanEnd(this);
            if (end < start) {
                end = start;
            }
            LeadingMarginSpan[] margins = (LeadingMarginSpan[]) spanned.getSpans(start, end, LeadingMarginSpan.class);
            int totalMargin = 0;
            for (LeadingMarginSpan margin : margins) {
                totalMargin += margin.getLeadingMargin(true);
            }

            width -= totalMargin;
            if (width < 0) {
                return 0;
            }
        }
        return width;
    }

    public LoadingImageSpan(Context context, String url, ComponentState componentState, boolean isInline, String altText, ImageOptions options) {
        // A transparent placeholder stands in until loading ends; vertical alignment is
        // ALIGN_CENTER (2) on API 29 and up, else ALIGN_BASELINE (1).
        super(new ColorDrawable(0), url, Build.VERSION.SDK_INT >= 29 ? 2 : 1);

        this.context = context;
        this.url = url;
        this.isInline = isInline;
        this.altText = altText;

        // Inline spans size from componentState.fontWeight; block spans take size, limits, aspect
        // ratio and tag from getShadowStyle().
        int minSize = (int) (isInline ? ((InteractionStyle) componentState.fontWeight.getValue()).size : componentState.getShadowStyle().size);
        this.defaultSize = minSize;
        this.maxSize = (int) componentState.getShadowStyle().maxSize;
        this.maxHeight = isInline ? 0 : (int) componentState.getShadowStyle().maxHeight;
        this.scale = isInline ? 0.0f : componentState.getShadowStyle().aspectRatio;
        this.tag = isInline ? "" : componentState.getShadowStyle().tag;
        this.noTag = tag.length() == 0;
        this.autoSize = !isInline && (maxHeight > 0 || scale > 0.0f);

        // Block spans with maxHeight start at that height, all others at defaultSize.
        int initialHeight = (!isInline && maxHeight > 0) ? maxHeight : minSize;
        this.height = initialHeight;
        this.initialHeight = initialHeight;

        // Options replace the URL used for loading and for the cache key, while the url field
        // keeps the one passed in; their params are merged over the base map with lower-cased
        // keys.
        if (options != null) {
            url = options.url;
        }

        Map mergedParams;
        if (options == null) {
            mergedParams = componentState.fontsByFamily;
        } else {
            mergedParams = Maps.plus(ImageCacheKeys.lowerCaseKeys(componentState.fontsByFamily), options.params);
        }

        String cacheKey = ImageCacheKeys.hashedKey(url, mergedParams);
        this.cacheKey = cacheKey;
        // A key that failed before starts in the fallback state at once.
        this.loadFailed = ImageCacheKeys.failedKeys.get(cacheKey) != null;
        this.verticalMargin = componentState.getResolvedStyle().verticalMargin;
        this.density = componentState.getResolvedStyle().density;
        this.textDrawable = new SafeLazy(new SwitchTask(6, this));
        this.lastLine = -1;
        this.textBounds = new Rect();

        // An empty URL starts no load and leaves the placeholder.
        if (url.length() == 0) {
            return;
        }

        String scheme = Uri.parse(url).getScheme();
        // The scheme is lower-cased in Locale.ROOT so HTTP and https match regardless of device
        // locale.
        String lowerCase = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;

        if (Intrinsics.areEqual(lowerCase, "http") || Intrinsics.areEqual(lowerCase, "https")) {
            // Remote images load through the shared loader, which later calls handleLoadResult.
            ImageLoading.loader.load(context, url, mergedParams, new FunctionRef(1, this, LoadingImageSpan.class, "handleLoadResult", "handleLoadResult(Landroid/graphics/Bitmap;)V", 0, 14));
            return;
        }

        // Other URLs come from the bitmap cache or are decoded now; a fresh decode is cached, and
        // a null result is still passed on so the key is marked failed.
        Bitmap cachedBitmap = (Bitmap) ImageCacheKeys.bitmapCache.get(cacheKey);
        Bitmap resultBitmap = cachedBitmap != null ? cachedBitmap : LocalBitmaps.decode(context, url, null);

        if (resultBitmap != null && cachedBitmap == null) {
            ImageCacheKeys.bitmapCache.put(cacheKey, resultBitmap);
        }
        handleLoadResult(resultBitmap);
    }
}
