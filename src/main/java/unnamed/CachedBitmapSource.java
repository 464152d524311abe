/*
 * Serves animation frames as bitmap references, scaled to a requested size, from a
 * BufferedFrameLoader that is parked in and reclaimed from LoaderFactory.unusedLoaders under a
 * cache key. prepare and getFrame both obtain the loader lazily, scale the request with scaledSize
 * and have the loader buffer frames. getFrame then returns a clone of a buffered frame, a rendered
 * still image or the loader's nearest frame, and counts the outcome in FrameStats. stop and clear
 * hand the loader back to the shared map, so the next call reclaims it by key.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class CachedBitmapSource implements BitmapSource {

    public final WidgetServerStore store;
    public final FrameRenderer renderer;
    public final LoaderFactory factory;
    public final boolean downscale;
    /**
     * Key for parking and reclaiming the loader; without a given key this instance's hash code is
     * used.
     */
    public final String cacheKey;
    public final int width;
    public final int height;
    public final int frameRate;
    public int targetFrameRate;
    public boolean active;
    /**
     * Current loader, created or reclaimed on demand by obtainLoader and set back to null by stop.
     */
    public BufferedFrameLoader loader;
    public final FrameTracker tracker;

    public CachedBitmapSource(String str, WidgetServerStore widgetServerStore, FrameRenderer frameRenderer, LoaderFactory loaderFactory, boolean z) {
        this.store = widgetServerStore;
        this.renderer = frameRenderer;
        this.factory = loaderFactory;
        this.downscale = z;
        this.cacheKey = str == null ? String.valueOf(hashCode()) : str;
        this.width = ((AnimationInfo) widgetServerStore.info).image.getWidth();
        this.height = ((AnimationInfo) widgetServerStore.info).image.getHeight();
        // Frames per second from the mean frame duration. For example, 2000 ms over 40 cached
        // frames is 50 ms per frame, giving 1000 / 50 = 20. When a frame lasts longer than a
        // second the quotient is 0, and it is raised to 1.
        long j = 1000L / (((AnimationInfo) widgetServerStore.info).durationMs / widgetServerStore.getCachedCount());
        int i = (int) (j >= 1 ? j : 1L);
        this.frameRate = i;
        this.targetFrameRate = i;
        this.active = true;
        this.tracker = new FrameTracker(this);
    }

    @Override // unnamed.BitmapSource
    public final void clear() {
        obtainLoader();
        stop();
    }

    // Fits the native size into the requested one, keeping the aspect ratio, when downscaling is on.
    public final Counter scaledSize(int i, int i2) {
        int targetHeight = this.height;
        int targetWidth = this.width;
        if (!this.downscale) {
            return new Counter(targetWidth, targetHeight);
        }
        // This only shrinks: a request at least as large as the image in both dimensions keeps the
        // native size. The larger requested dimension is fixed, capped at its native value, and
        // the other side follows the aspect ratio, truncated. For example, a 400x200 image asked
        // for 300x100 becomes 300 wide and 300 / 2.0 = 150 high.
        if (i < targetWidth || i2 < targetHeight) {
            double d = (double) targetWidth / targetHeight;
            if (i2 > i) {
                if (i2 > targetHeight) {
                    i2 = targetHeight;
                }
                targetWidth = (int) (i2 * d);
                targetHeight = i2;
            } else {
                if (i > targetWidth) {
                    i = targetWidth;
                }
                targetHeight = (int) (i / d);
                targetWidth = i;
            }
        }
        return new Counter(targetWidth, targetHeight);
    }

    public final BufferedFrameLoader obtainLoader() {
        String key = this.cacheKey;
        if (this.loader == null) {
            LoaderFactory loaderFactory = this.factory;
            FrameRenderer frameRenderer = this.renderer;
            WidgetServerStore widgetServerStore = this.store;
            key.getClass();
            // Takes a parked loader for this key, reading and removing it under the map's lock so
            // that only one caller receives it. Otherwise it builds a new loader from the
            // factory's context, buffer count, scheduler and maximum size.
            ConcurrentHashMap concurrentHashMap = LoaderFactory.unusedLoaders;
            BufferedFrameLoader source = null;
            synchronized (concurrentHashMap) {
                ParkedLoader parkedLoader = (ParkedLoader) concurrentHashMap.get(key);
                if (parkedLoader != null) {
                    concurrentHashMap.remove(key);
                    source = parkedLoader.loader;
                }
            }
            if (source == null) {
                source = new BufferedFrameLoader(loaderFactory.appContext, frameRenderer, new Logger4(loaderFactory.indexSource), widgetServerStore, loaderFactory.bufferCount, loaderFactory.scheduler, loaderFactory.maxSize);
            }
            this.loader = source;
        }
        return this.loader;
    }

    @Override // unnamed.BitmapSource
    public final CloseableBitmapRef getFrame(int i, int i2, int i3) {
        FrameStatus frameStatus = FrameStatus.SUCCESS;
        Counter size = scaledSize(i2, i3);
        BufferedFrameLoader frameLoader = obtainLoader();
        TypedHolder result;
        if (frameLoader != null) {
            int targetWidth = size.width;
            int targetHeight = size.height;
            // A still image is rendered once, as frame 0 into a new ARGB_8888 bitmap at the scaled
            // size, and is then cached. Later calls return clones of that reference. With no
            // usable cached frame and a zero width or height, the result is MISSING.
            if (frameLoader.isStatic) {
                CloseableBitmapRef staticFrame = frameLoader.staticFrame;
                CloseableBitmapRef copy;
                if (staticFrame != null && (copy = staticFrame.cloneOrNull()) != null) {
                    result = new TypedHolder(copy, 16, frameStatus);
                } else if (targetWidth != 0 && targetHeight != 0) {
                    CloseableBitmapRef created = frameLoader.bitmapFactory.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                    frameLoader.renderer.render(0, (Bitmap) created.get());
                    frameLoader.staticFrame = created;
                    result = new TypedHolder(created.clone(), 16, frameStatus);
                } else {
                    result = new TypedHolder(null, 16, FrameStatus.MISSING);
                }
            } else {
                // Maps the requested frame number to a buffered index. If there is no such index,
                // or if the loader is deferred and the size is zero, the loader's nearest frame is
                // returned instead.
                Integer cachedIndex = (Integer) frameLoader.frameIndexMap.get(i);
                if (frameLoader.deferred && (targetWidth == 0 || targetHeight == 0)) {
                    result = frameLoader.nearestFrame(i);
                } else if (cachedIndex == null) {
                    result = frameLoader.nearestFrame(i);
                } else {
                    frameLoader.lastFrame = cachedIndex;
                    BufferedFrame frame = (BufferedFrame) frameLoader.frames.get(cachedIndex);
                    if (frame == null || frame.recycled || !frame.bitmap.isValid()) {
                        frame = null;
                    }
                    if (frame != null) {
                        Logger4 indexer = frameLoader.indexer;
                        int start = frameLoader.bufferStart;
                        int index = cachedIndex;
                        // For example, with a start of 8 and a wrapped end of 1, indexes from 8 up
                        // to lastIndex and from 0 to 1 count as inside, while 5 does not.
                        int end = indexer.wrap(frameLoader.bufferSize + start);
                        // Reloads when the frame lies inside the buffered window, which may wrap around.
                        if (start < end ? start <= index && index <= end
                                : start <= index && index <= indexer.lastIndex || index >= 0 && index <= end) {
                            frameLoader.loadFrames(targetWidth, targetHeight);
                        }
                        result = new TypedHolder(frame.bitmap.clone(), 16, frameStatus);
                    } else {
                        // A missing, recycled or invalid frame triggers buffering. The fallback is
                        // the frame nearest the buffered index, not the requested frame number.
                        frameLoader.loadFrames(targetWidth, targetHeight);
                        result = frameLoader.nearestFrame(cachedIndex);
                    }
                }
            }
        } else {
            result = null;
        }
        if (result != null) {
            AtomicInteger successCount = FrameStats.successCount;
            FrameTracker frameTracker = this.tracker;
            frameTracker.getClass();
            ConcurrentHashMap trackers = FrameStats.trackers;
            // Registers the tracker only once, with a fifth of its frame rate truncated; for
            // example, 20 gives 4.
            if (!trackers.containsKey(frameTracker)) {
                trackers.put(frameTracker, (int) (frameTracker.frameRate * 0.2F));
            }
            // Ordinals 0, 1 and 2 increment the success, nearest and missing counters. Any other
            // status calls Unreachable.fail and returns null.
            int ordinal = ((FrameStatus) result.type).ordinal();
            if (ordinal == 0) {
                FrameStats.successCount.incrementAndGet();
            } else if (ordinal == 1) {
                FrameStats.nearestCount.incrementAndGet();
            } else if (ordinal != 2) {
                Unreachable.fail();
                return null;
            } else {
                FrameStats.missingCount.incrementAndGet();
            }
        }
        // Marked active even when no frame could be produced.
        this.active = true;
        if (result != null) {
            return (CloseableBitmapRef) result.value;
        }
        return null;
    }

    @Override // unnamed.BitmapSource
    public final void stop() {
        BufferedFrameLoader frameLoader = obtainLoader();
        if (frameLoader != null) {
            ConcurrentHashMap concurrentHashMap = LoaderFactory.unusedLoaders;
            String key = this.cacheKey;
            key.getClass();
            // Parks the loader with the current time under the cache key, replacing any loader
            // already parked there.
            LoaderFactory.unusedLoaders.put(key, new ParkedLoader(frameLoader, new Date()));
        }
        this.loader = null;
        this.active = false;
    }

    @Override // unnamed.BitmapSource
    public final void onFrameDrawn(BitmapRequest bitmapRequest, ExtendedBitmapRef extendedBitmapRef, CacheKeySource cacheKeySource, int i) {
        // Only requires a non-null request; nothing else happens.
        bitmapRequest.getClass();
    }

    @Override // unnamed.BitmapSource
    public final void prepare(int i, int i2) {
        // Non-positive requested or native sizes return before anything changes, including the
        // active flag. Static loaders need no buffering.
        if (i <= 0 || i2 <= 0 || this.width <= 0 || this.height <= 0) {
            return;
        }
        this.active = true;
        Counter size = scaledSize(i, i2);
        BufferedFrameLoader frameLoader = obtainLoader();
        if (frameLoader != null) {
            int targetWidth = size.width;
            int targetHeight = size.height;
            if (frameLoader.isStatic) {
                return;
            }
            frameLoader.loadFrames(targetWidth, targetHeight);
        }
    }
}
