/*
 * Replaces a run of text with a rounded pill: a filled background, an optional border, an optional
 * leading icon and a label cut to fit with an ellipsis. The constructor picks the label and icon
 * source from the given PillIcon, the style's PillConfig and the plain text. It then gets the icon
 * from PillImageCache, decoding local and data sources at once and handing http(s) sources to the
 * cache's loader with a callback. getSize measures the pill and records the width for the calling
 * thread; draw reuses the main-thread width together with shared static paints and rects.
 * notifyViews and invalidateHost help redraw the views that show the span.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.text.style.ReplacementSpan;
import android.util.LruCache;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ImageTextSpan extends ReplacementSpan {
    /**
     * Scratch objects shared by all spans and rewritten on each draw call; Paint flag 1 is
     * anti-aliasing, and 3 adds bitmap filtering.
     */
    public static final Paint bitmapPaint;
    public static final Paint.FontMetrics fontMetrics;
    public static final RectF tempRect;
    public static final RectF tempRect2;
    public static final Paint shapePaint = new Paint(1);
    public static final TextPaint textPaint = new TextPaint();

    static {
        bitmapPaint = new Paint(3);
        fontMetrics = new Paint.FontMetrics();
        tempRect = new RectF();
        tempRect2 = new RectF();
    }

    public SpanAttachment attachment;
    public final LinkVariant style;
    public final Typeface typeface;
    public final float textSize;
    public final boolean keepsTypeface;
    public final PillConfig config;
    public final String text;
    public final SizeHolder mainThreadSize;
    public final SizeHolder backgroundSize;
    /**
     * Holds -1 until computeLeadingMargin stores a sum.
     */
    public volatile int leadingMargin;
    public final ArrayList views;
    /**
     * Label cut to fit the width in lastMaxWidth. lastMaxWidth starts at -1, and draw never passes
     * a width below 0, so the first draw always computes the cut label.
     */
    public String displayText;
    public float lastMaxWidth;
    public final String contentDescription;
    public final float minWidth;
    public final PorterDuffColorFilter colorFilter;
    /**
     * hasImage can be true while image is still null, as when a remote load has been started;
     * measureWidth and draw then reserve icon space but draw no bitmap.
     */
    public volatile Bitmap image;
    public volatile boolean hasImage;

    public final void invalidateHost(View view) {
        // A TextView whose text is Spannable has this span refreshed through SpanRefresher; any
        // other view is only invalidated.
        TextView textView = view instanceof TextView ? (TextView) view : null;
        CharSequence text = textView != null ? textView.getText() : null;
        Spannable spannable = text instanceof Spannable ? (Spannable) text : null;
        if (spannable != null) {
            SpanRefresher.refresh(spannable, this);
        } else {
            view.invalidate();
        }
    }

    public final void notifyViews(Function1 function1) {
        ArrayList alive;
        // Under the list's lock, it copies the views whose weak references still resolve and then
        // empties the list, so each registered view is passed to function1 at most once.
        synchronized (this.views) {
            ArrayList refs = this.views;
            alive = new ArrayList();
            Iterator it = refs.iterator();
            while (it.hasNext()) {
                View view = (View) ((WeakReference) it.next()).get();
                if (view != null) {
                    alive.add(view);
                }
            }
            this.views.clear();
        }
        // When every reference has been cleared, function1 is not called.
        if (alive.isEmpty()) {
            return;
        }
        // On the main thread function1 runs at once; on any other thread it is posted through the
        // first live view.
        if (ValueUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            function1.invoke(alive);
        } else {
            ((View) IterableUtils.first(alive)).post(new DispatchRunnable(function1, 29, alive));
        }
    }

    public final void applyPaint(TextPaint textPaint2, Paint paint) {
        textPaint2.set(paint);
        Typeface typeface = paint.getTypeface();
        // With keepsTypeface set, the host paint's typeface is used when it has one; otherwise the
        // span's own typeface is used.
        Typeface style = (this.keepsTypeface && typeface != null) ? typeface : this.typeface;
        if (typeface != null) {
            // This merges the host's bold and italic bits (mask 3) into the chosen face. For
            // example, a plain span face inside bold host text gets style 1 (BOLD) through
            // Typeface.create.
            int style2 = style.getStyle() | (typeface.getStyle() & 3);
            if (style2 != style.getStyle()) {
                style = Typeface.create(style, style2);
            }
        }
        textPaint2.setTypeface(style);
        textPaint2.setTextSize(this.textSize);
        LinkVariant linkVariant = this.style;
        textPaint2.setColor(linkVariant.color);
        // Clearing bgColor and strike-through stops host highlight or strike styling from showing
        // over the pill.
        textPaint2.bgColor = 0;
        textPaint2.setUnderlineText(linkVariant.underline);
        textPaint2.setStrikeThruText(false);
    }

    // Measurements on the main thread and on background threads are kept apart.
    public final SizeHolder currentSizeHolder() {
        return ValueUtils.areEqual(Looper.myLooper(), Looper.getMainLooper()) ? this.mainThreadSize : this.backgroundSize;
    }

    public final float measureWidth(TextPaint textPaint2) {
        // The icon takes textSize plus a gap of a quarter of textSize, the same 1.25 step draw
        // uses to move the label.
        float iconSpace = this.hasImage ? this.textSize * 1.25f : 0.0f;
        float contentWidth = textPaint2.measureText(this.text) + iconSpace;
        PillConfig pill = this.config;
        float paddedWidth = contentWidth + ((pill.horizontalPadding + pill.borderWidth) * 2.0f);
        float available = currentSizeHolder().availableWidth;
        float maxWidth = this.config.maxWidth;
        float limit = maxWidth > 0.0f ? Math.min(available, maxWidth) : available;
        // Example: text 50 px, icon with textSize 16 (20 px), horizontal padding 8 and no border
        // give 50 + 20 + 16 = 86. With 200 px available and maxWidth 0 (no cap), the limit is 200,
        // so the width is 86.
        float width = Math.min((float) Math.ceil(paddedWidth), limit);
        // The width is never below 1, even when the available width is 0.
        return width < 1.0f ? 1.0f : width;
    }

    /**
     * Adds, for each LeadingMarginSpan over the range, the larger of its first-line and other-line
     * margins; with no such spans the stored value is 0.
     */
    public final void computeLeadingMargin(Spanned spanned, int i, int i2) {
        Object[] spans = spanned.getSpans(i, i2, LeadingMarginSpan.class);
        int length = spans.length;
        int total = 0;
        for (int index = 0; index < length; index++) {
            LeadingMarginSpan leadingMarginSpan = (LeadingMarginSpan) spans[index];
            total += Math.max(leadingMarginSpan.getLeadingMargin(true), leadingMarginSpan.getLeadingMargin(false));
        }
        this.leadingMargin = total;
    }

    @Override // android.text.style.ReplacementSpan
    public void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        Spanned spanned = null;
        if (charSequence instanceof Spanned) {
            Spanned spanned2 = (Spanned) charSequence;
            if (SpanDrawGuard.shouldSkip(spanned2, i, i2)) {
                return;
            }
            spanned = spanned2;
        }
        int spanStart = spanned != null ? spanned.getSpanStart(this) : -1;
        // When a line break splits the span, only the piece that starts at the span's own start
        // draws; later pieces draw nothing, in line with getSize returning 0 for them.
        if (spanStart >= 0 && i > spanStart) {
            return;
        }
        TextPaint textPaint2 = textPaint;
        applyPaint(textPaint2, paint);
        Paint.FontMetrics fontMetrics2 = fontMetrics;
        textPaint2.getFontMetrics(fontMetrics2);
        PillConfig pill = this.config;
        float verticalInset = pill.verticalPadding + pill.borderWidth;
        // The width getSize recorded on the main thread is reused; 0 means nothing was recorded
        // yet, so the width is measured here.
        int measured = this.mainThreadSize.measuredWidth;
        float width = measured > 0 ? measured : measureWidth(textPaint2);
        RectF rectF = tempRect;
        float baseline = i4;
        // The pill runs vertically from ascent to descent around the baseline y, pushed out by
        // vertical padding plus border width at each end.
        rectF.set(f, (fontMetrics2.ascent + baseline) - verticalInset, width + f, (baseline + fontMetrics2.descent) + verticalInset);
        Paint paint2 = shapePaint;
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(this.style.backgroundColor);
        float radius = this.config.cornerRadius;
        canvas.drawRoundRect(rectF, radius, radius, paint2);
        if (this.config.borderWidth > 0.0f) {
            paint2.setColor(this.config.borderColor);
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setStrokeWidth(this.config.borderWidth);
            RectF rectF2 = tempRect2;
            rectF2.set(rectF);
            // Insetting by half the stroke width keeps the whole border stroke inside the filled
            // shape.
            float halfBorder = this.config.borderWidth / 2.0f;
            rectF2.inset(halfBorder, halfBorder);
            float borderRadius = this.config.cornerRadius;
            canvas.drawRoundRect(rectF2, borderRadius, borderRadius, paint2);
        }
        int saveCount = canvas.save();
        // Clipping to the pill keeps the icon and label from drawing past its edges.
        canvas.clipRect(rectF);
        PillConfig pill2 = this.config;
        float left = (f + pill2.horizontalPadding) + pill2.borderWidth;
        float right = (rectF.right - pill2.horizontalPadding) - pill2.borderWidth;
        // The icon is placed only when the inner width is at least textSize; otherwise the label
        // starts at the left inner edge.
        if (this.hasImage && right - left >= this.textSize) {
            Bitmap bitmap = this.image;
            if (bitmap != null) {
                float size = this.textSize;
                // This centres a textSize-tall box on the text's midline, which lies at (ascent +
                // descent) / 2 from the baseline.
                float top = ((fontMetrics2.ascent + fontMetrics2.descent) - size) / 2.0f + baseline;
                // The longer side is scaled to textSize and the other side is centred. Example: a
                // 64x32 bitmap at textSize 16 scales by 0.25 to 16x8, then moves down by 4.
                float scale = size / Math.max(bitmap.getWidth(), bitmap.getHeight());
                RectF rectF3 = tempRect2;
                rectF3.set(left, top, (bitmap.getWidth() * scale) + left, (bitmap.getHeight() * scale) + top);
                rectF3.offset((this.textSize - rectF3.width()) / 2.0f, (this.textSize - rectF3.height()) / 2.0f);
                Paint paint3 = bitmapPaint;
                paint3.setColorFilter(this.colorFilter);
                canvas.drawBitmap(bitmap, null, rectF3, paint3);
            }
            left += this.textSize * 1.25f;
        }
        float available = Math.max(0.0f, right - left);
        // The label is cut to fit again only when the width left for it changes.
        if (available != this.lastMaxWidth) {
            this.displayText = TextUtils.ellipsize(this.text, textPaint2, available, TextUtils.TruncateAt.END).toString();
            this.lastMaxWidth = available;
        }
        canvas.drawText(this.displayText, left, baseline, textPaint2);
        canvas.restoreToCount(saveCount);
    }

    @Override // android.text.style.ReplacementSpan
    public int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Spanned spanned = charSequence instanceof Spanned ? (Spanned) charSequence : null;
        int spanStart = spanned != null ? spanned.getSpanStart(this) : -1;
        // Later pieces of a span split across lines take no width.
        if (spanStart >= 0 && i > spanStart) {
            return 0;
        }
        // Its own TextPaint is used here, not the shared static one that draw rewrites.
        TextPaint textPaint2 = new TextPaint();
        applyPaint(textPaint2, paint);
        Paint.FontMetricsInt fontMetricsInt2 = textPaint2.getFontMetricsInt();
        PillConfig pill = this.config;
        // Padding is rounded up, so vertical padding 6 with border 0.5 gives 7.
        int padding = (int) (float) Math.ceil(pill.verticalPadding + pill.borderWidth);
        if (fontMetricsInt != null) {
            // Line metrics only grow, enough to hold the pill; top and bottom are pushed at least
            // as far as the new ascent and descent.
            fontMetricsInt.ascent = Math.min(fontMetricsInt.ascent, fontMetricsInt2.ascent - padding);
            fontMetricsInt.descent = Math.max(fontMetricsInt.descent, fontMetricsInt2.descent + padding);
            fontMetricsInt.top = Math.min(fontMetricsInt.top, fontMetricsInt.ascent);
            fontMetricsInt.bottom = Math.max(fontMetricsInt.bottom, fontMetricsInt.descent);
        }
        int width = (int) (float) Math.ceil(measureWidth(textPaint2));
        // The width is stored in the holder for the calling thread, so main-thread layout gives
        // draw its width and background measuring does not overwrite it.
        currentSizeHolder().measuredWidth = width;
        return width;
    }

    public ImageTextSpan(LinkVariant linkVariant, Typeface typeface, float f, String str, Context context, PillIcon icon, Map map, boolean z) {
        String str2;
        this.style = linkVariant;
        this.typeface = typeface;
        this.textSize = f;
        this.keepsTypeface = z;
        PillConfig pill = linkVariant.pill;
        // When the style has no PillConfig, a default one built from fixed values is used.
        this.config = pill == null ? new PillConfig(new PillIcon(), 8.0f, 6.0f, 2.0f, 0.0f, 0.0f, 0, 0.0f) : pill;
        PillIcon resolvedIcon = icon;
        if (resolvedIcon == null) {
            resolvedIcon = new PillIcon();
        }
        PillIcon defaultIcon = this.config.icon;
        // The label comes from the given icon's text, then the config icon's text, then the plain
        // text str; the source is taken from the given icon first, then from the config icon.
        String str3 = resolvedIcon.text;
        if (str3.length() == 0) {
            str3 = defaultIcon.text;
        }
        String source = resolvedIcon.source;
        if (source.length() == 0) {
            source = defaultIcon.source;
        }
        if (str3.length() == 0) {
            str3 = str;
        }
        // Line breaks become spaces so the label stays on one line.
        String strReplace = str3.replace('\n', ' ');
        this.text = strReplace.replace('\r', ' ');
        this.mainThreadSize = new SizeHolder();
        this.backgroundSize = new SizeHolder();
        this.leadingMargin = -1;
        this.views = new ArrayList();
        this.displayText = this.text;
        this.lastMaxWidth = -1.0f;
        // When the label is just str, the description is str; otherwise it is the label joined
        // with str, separated by ", ".
        if (this.text.equals(str)) {
            str2 = str;
        } else {
            str2 = Texts.join(this.text, ", ", str);
        }
        this.contentDescription = str2;
        PillConfig config2 = this.config;
        this.minWidth = config2.minWidth;
        Number tint;
        // A tint on the given icon becomes a SRC_IN filter that recolours the icon's opaque
        // pixels. Without a tint, the config's filter is used, but none is used when the given
        // icon has its own non-empty source.
        PorterDuffColorFilter filter = (icon == null || (tint = icon.tint) == null) ? null : new PorterDuffColorFilter(tint.intValue(), PorterDuff.Mode.SRC_IN);
        if (filter == null) {
            PorterDuffColorFilter fallback = config2.colorFilter;
            String iconSource = icon != null ? icon.source : null;
            if (iconSource != null && iconSource.length() != 0) {
                fallback = null;
            }
            filter = fallback;
        }
        this.colorFilter = filter;
        PillImageCache cache = PillImageCache.INSTANCE;
        // Local paths, file: URIs and data: sources are looked up or decoded here, at once and
        // under the cache lock.
        if (!StringUtils.startsWith(source, "http://", true) && !StringUtils.startsWith(source, "https://", true)) {
            Bitmap bitmap = null;
            synchronized (cache) {
                lookup:
                if (source.length() != 0 && !StringUtils.startsWith(source, "http://", true) && !StringUtils.startsWith(source, "https://", true)) {
                    String key;
                    // A data: source is keyed by its length, hash code and last 32 characters at
                    // most, so the whole source string is not used as the key.
                    if (StringUtils.startsWith(source, "data:", true)) {
                        int length = source.length();
                        int hashCode = source.hashCode();
                        String tail = source.substring(length - Math.min(32, length));
                        key = StringBuilders.start(length, "data|", hashCode, "|", "|").append(tail).toString();
                    } else {
                        key = source;
                    }
                    // The app's package name is added to the front of each key to keep cache
                    // entries apart by package.
                    String cacheKey = context.getPackageName() + '|' + key;
                    long now = ((Number) PillImageCache.clock.invoke()).longValue();
                    CacheEntry entry = (CacheEntry) PillImageCache.entries.get(cacheKey);
                    // A recent lookup is reused; entries for files are rechecked after a second.
                    if (entry != null && ((!entry.fromFile && !entry.failed) || now - entry.timestamp < 1000)) {
                        if (entry.failed) {
                            break lookup;
                        }
                        // If the bitmap for a reusable entry has been evicted, the code goes on to
                        // decode it again.
                        bitmap = (Bitmap) PillImageCache.bitmaps.get(entry.bitmapKey);
                        if (bitmap != null) {
                            break lookup;
                        }
                    }
                    File candidate;
                    // Only an absolute path or a file: URI that points to an existing regular file
                    // counts as a file.
                    if (StringUtils2.startsWith(source, '/')) {
                        candidate = new File(source);
                    } else if (StringUtils.startsWith(source, "file:", true)) {
                        String path = Uri.parse(source).getPath();
                        candidate = path != null ? new File(path) : null;
                    } else {
                        candidate = null;
                    }
                    File file = (candidate == null || !candidate.isFile()) ? null : candidate;
                    // For a file, the bitmap key includes its last-modified time and length, so a
                    // changed file gets a new bitmap key.
                    String bitmapKey = file != null ? cacheKey + "|" + file.lastModified() + "|" + file.length() : cacheKey;
                    bitmap = (Bitmap) PillImageCache.bitmaps.get(bitmapKey);
                    if (bitmap == null) {
                        Object result;
                        try {
                            result = BitmapDecoder.decode(context, source, 512);
                        } catch (Throwable th) {
                            // A decode that throws is turned into a FailureResult and treated as
                            // no bitmap.
                            result = new FailureResult(th);
                        }
                        bitmap = (Bitmap) (result instanceof FailureResult ? null : result);
                        if (bitmap != null) {
                            PillImageCache.bitmaps.put(bitmapKey, bitmap);
                        } else {
                            bitmap = null;
                        }
                    }
                    // The entry is recorded even when decoding fails, marked failed with the
                    // current time, so lookups in the next second stop without decoding again.
                    PillImageCache.entries.put(cacheKey, new CacheEntry(bitmapKey, now, bitmap == null, file != null));
                }
            }
            this.image = bitmap;
            this.hasImage = this.image != null;
        } else {
            LruCache entries;
            boolean notRecentlyFailed;
            synchronized (cache) {
                entries = PillImageCache.entries;
                CacheEntry entry = (CacheEntry) entries.get("remote|" + ImageCacheKeys.hashedKey(source, map));
                // A failed remote load is not retried for 30 seconds.
                notRecentlyFailed = entry == null || !entry.failed || ((Number) PillImageCache.clock.invoke()).longValue() - entry.timestamp >= 30000;
            }
            // The icon is shown unless a remote load failed less than 30 seconds ago; until it
            // loads, this keeps icon space reserved.
            this.hasImage = notRecentlyFailed;
            if (this.hasImage) {
                ImageLoadedCallback callback = new ImageLoadedCallback(this, 0);
                String remoteKey = "remote|" + ImageCacheKeys.hashedKey(source, map);
                Bitmap bitmap2 = null;
                boolean shouldLoad = false;
                // The cache is checked again under the lock: a cached bitmap is used at once, and
                // otherwise a load is requested unless a recent failure blocks it.
                synchronized (cache) {
                    Bitmap cached = (Bitmap) PillImageCache.bitmaps.get(remoteKey);
                    if (cached == null) {
                        CacheEntry entry2 = (CacheEntry) entries.get(remoteKey);
                        if (entry2 == null || !entry2.failed || ((Number) PillImageCache.clock.invoke()).longValue() - entry2.timestamp >= 30000) {
                            shouldLoad = true;
                        }
                    } else {
                        bitmap2 = cached;
                    }
                }
                if (shouldLoad) {
                    // The load request is made after the lock is released.
                    PillImageCache.loader.load(context, source, map, new DispatchingCallback(callback, 12, remoteKey));
                }
                if (bitmap2 != null) {
                    this.image = bitmap2;
                }
            }
        }
        // ReplacementSpan.setContentDescription exists only from API level 30.
        if (Build.VERSION.SDK_INT >= 30) {
            setContentDescription(this.contentDescription);
        }
    }
}
