/*
 * Holds two untyped slots, primary and secondary, whose contents are chosen by the constructor and
 * recorded in kind, and each method casts them to the types its role needs. The roles include a
 * cross-process file lock, truncated AES-CMAC, resolving names from a string table and a
 * parent-linked name table, finding a scroll container, building a LinearGradient from a direction
 * and color stops, a LocationManager-backed location engine with a per-callback listener map,
 * camera session callback fan-out, install referrer completion, and assigning small ids to names.
 * A method only works on an instance built by the constructor for its role, since otherwise its
 * casts target the wrong types.
 */
package unnamed;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.hardware.camera2.CameraCaptureSession;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.work.impl.WorkDatabase_Impl;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.EmptyList;

public final class NativeCrashStore implements ChainSource, Identifiable, Tracked, Clearable, Resolvable, Lookupable, StringResolver, Sized {
    /**
     * Role tag set by each constructor; toString reads it, and the int constructor uses it to pick
     * what the slots start with.
     */
    public final int kind;
    /**
     * Role-dependent payloads; the constructor that set kind decides their types.
     */
    public Object primary;
    public Object secondary;

    /**
     * Kind 8 pairs a camera capture session stub with a state holder over an empty list, 10 starts
     * with two empty weak references, 18 holds an empty HashMap for name ids with secondary left
     * null, 21 holds two empty lists, and any other value gets two empty Rects.
     */
    public NativeCrashStore(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.primary = new CameraCaptureSessionStub();
                this.secondary = StateHolders.create(EmptyList.INSTANCE);
                return;
            case 10:
                this.primary = new WeakReference(null);
                this.secondary = new WeakReference(null);
                return;
            case 18:
                this.primary = new HashMap();
                return;
            case 21:
                this.primary = new ArrayList(0);
                this.secondary = new ArrayList(0);
                return;
            default:
                this.primary = new Rect();
                this.secondary = new Rect();
                return;
        }
    }

    /**
     * Stores the values as given; acquire uses this for kind 11 with the channel in primary and
     * its lock in secondary.
     */
    public NativeCrashStore(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Attempts to create and acquire the lock file, returning null if that fails.
     */
    public static NativeCrashStore acquire(Context context) {
        // Both locals start null so the catch block can tell how far setup got: it releases the
        // lock only if lock() succeeded and closes the channel only if it was opened.
        FileChannel channel = null;
        FileLock lock = null;
        try {
            // The lock file lives in the app's files directory, so processes using that directory
            // contend for the same file; channel.lock() blocks until the lock is free.
            File lockFile = new File(context.getFilesDir(), "generatefid.lock");
            channel = new RandomAccessFile(lockFile, "rw").getChannel();
            lock = channel.lock();
            return new NativeCrashStore(channel, 11, lock);
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException ignored) {
                }
            }
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    /**
     * Releases the lock before closing its channel, and both slots must come from acquire; an
     * IOException from release skips the close and is only logged.
     */
    public void releaseLock() {
        try {
            ((FileLock) this.secondary).release();
            ((FileChannel) this.primary).close();
        } catch (IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    /**
     * Computes a full AES-CMAC of the message with the key and Provider set by the byte[]
     * constructor, then truncates it to outputLength bytes. An AES CMAC is 16 bytes, hence the
     * limit: 16 returns the MAC unchanged and 8 returns its first 8 bytes. A new Mac is created
     * and initialized on each call, so no state carries over between messages.
     */
    @Override
    public byte[] computeCmac(byte[] message, int outputLength) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException {
        byte[] cmac;
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength must not be larger than 16");
        }
        Mac cmacJce = Mac.getInstance("AESCMAC", (Provider) this.secondary);
        cmacJce.init((SecretKeySpec) this.primary);
        byte[] fullCmac = cmacJce.doFinal(message);
        if (outputLength == fullCmac.length) {
            cmac = fullCmac;
        } else {
            cmac = Arrays.copyOf(fullCmac, outputLength);
        }
        return cmac;
    }

    /**
     * Kind 29 builds the AES key spec that computeCmac uses; the FIPS check runs first, and when
     * it fails Unreachable.fail is called before anything is stored.
     */
    public NativeCrashStore(byte[] keyBytes, Provider provider) {
        this.kind = 29;
        boolean fipsCompatible = ClassBinder.isFipsCompatible(1);
        if (!fipsCompatible) {
            Unreachable.fail("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
            throw null;
        }
        this.primary = new SecretKeySpec(keyBytes, "AES");
        this.secondary = provider;
    }

    /**
     * Kind 23 wraps the kind-24 location engine in primary for getLastLocation,
     * requestLocationUpdates2 and removeLocationListener, while secondary later holds the listener
     * map created on the first request.
     */
    public NativeCrashStore(NativeCrashStore conversionStrategy) {
        this.kind = 23;
        this.primary = conversionStrategy;
    }

    /**
     * Sets only kind; both slots stay null.
     */
    public NativeCrashStore(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Kind 27 renders the secondary object's simple class name followed by the entries from
     * addKeyValue, for example Foo{a=1, b=2}, with an empty list giving Foo{}; any other kind uses
     * Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 27: {
                StringBuilder stringBuilder = new StringBuilder(100);
                stringBuilder.append(this.secondary.getClass().getSimpleName());
                stringBuilder.append('{');
                ArrayList status = (ArrayList) this.primary;
                int size = status.size();
                for (int i = 0; i < size; i++) {
                    stringBuilder.append((String) status.get(i));
                    if (i < size - 1) {
                        stringBuilder.append(", ");
                    }
                }
                return stringBuilder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 27 starts an empty entry list in primary for addKeyValue, and the identifier's class
     * supplies the name that toString shows.
     */
    public NativeCrashStore(Object identifier) {
        this.kind = 27;
        this.secondary = identifier;
        this.primary = new ArrayList();
    }

    /**
     * Reads from the kind-26 StringTable; the getClass call makes a null entry fail with
     * NullPointerException here rather than in the caller.
     */
    @Override
    public String getString(int idx) {
        String string = (String) ((StringTable) this.primary).strings.get(idx);
        string.getClass();
        return string;
    }

    /**
     * True when any entry on the name's parent chain has the third NameKind, which
     * parseQualifiedName records as isLocal.
     */
    @Override
    public boolean hasValue(int idx) {
        return (Boolean) parseQualifiedName(idx).isLocal;
    }

    // Walks the parent chain and splits the segments into package and class parts.
    public ClassNameParts parseQualifiedName(int index) {
        // The walk starts at the innermost entry and moves toward the root until parentIndex is
        // -1, so segments are added at the front and both lists end outermost first. Ordinal 0
        // goes to the class list, 1 to the package list, and 2 to the class list while also
        // setting isLocal; any other ordinal ends in Branches.unreachable. Example: Inner, whose
        // parent is class Outer, whose parent is package b under package a, gives packages [a, b]
        // and classes [Outer, Inner].
        LinkedList packageSegments = new LinkedList();
        LinkedList classSegments = new LinkedList();
        boolean isLocal = false;
        QualifiedName qualifiedName;
        for (; index != -1; index = qualifiedName.parentIndex) {
            qualifiedName = (QualifiedName) ((QualifiedNameTable) this.secondary).names.get(index);
            StringTable stringTable = (StringTable) this.primary;
            int shortNameIndex = qualifiedName.shortNameIndex;
            String shortName = (String) stringTable.strings.get(shortNameIndex);
            NameKind nameKind = qualifiedName.kind;
            nameKind.getClass();
            int ordinal = nameKind.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Branches.unreachable();
                        return null;
                    }
                    classSegments.addFirst(shortName);
                    isLocal = true;
                } else {
                    packageSegments.addFirst(shortName);
                }
            } else {
                classSegments.addFirst(shortName);
            }
        }
        return new ClassNameParts(packageSegments, classSegments, isLocal);
    }

    /**
     * Joins the class segments with dots and prefixes the package segments joined by slashes:
     * packages [a, b] with classes [Outer, Inner] give a/b/Outer.Inner, and no packages give just
     * Outer.Inner.
     */
    @Override
    public String resolveName(int strIdx) {
        ClassNameParts fileInfo = parseQualifiedName(strIdx);
        List directories = (List) fileInfo.packageSegments;
        String fileName = CollectionsExt.joinToString((Iterable) (List) fileInfo.classSegments, ".", null, null, null, 62);
        if (directories.isEmpty()) {
            return fileName;
        }
        return CollectionsExt.joinToString((Iterable) directories, "/", null, null, null, 62) + "/" + fileName;
    }

    /**
     * Clears the kind-10 host reference only if it still points at this layout, so a newer host
     * stored later survives. From API 33 refersTo compares without making a strong reference;
     * older versions compare identity through get().
     */
    public void clearReferenceIfMatches(ScrollHostLayout kActivityV15) {
        WeakReference wrf = (WeakReference) this.primary;

        wrf.getClass();
        boolean equals;
        if (Build.VERSION.SDK_INT >= 33) {
            equals = wrf.refersTo((FrameLayout) kActivityV15);
        } else {
            Object object = wrf.get();
            equals = object != null && object == kActivityV15;
        }

        if (equals) ((WeakReference) this.primary).clear();
    }

    /**
     * Tries the cached view in secondary first, then the host layout's findScrollView, then a walk
     * down the first-child chain from viewGroup itself until a ScrollView or NestedScrollView
     * appears. The walk gives null at a leaf or an empty group: FrameLayout > LinearLayout >
     * ScrollView returns the ScrollView, and FrameLayout > TextView returns null. The result of
     * the walk is returned without being stored in secondary.
     */
    public ViewGroup findScrollableParent(ViewGroup viewGroup) {
        viewGroup.getClass();
        ViewGroup scrollableParent = (ViewGroup) ((WeakReference) this.secondary).get();
        if (scrollableParent == null) {
            ScrollHostLayout kActivityV15 = (ScrollHostLayout) ((WeakReference) this.primary).get();
            scrollableParent = kActivityV15 != null ? kActivityV15.findScrollView() : null;
            if (scrollableParent == null) {
                View child = viewGroup;
                while (child != null && !(child instanceof ScrollView) && !(child instanceof NestedScrollView)) {
                    if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() != 0) {
                        child = ((ViewGroup) child).getChildAt(0);
                    } else {
                        child = null;
                    }
                }
                scrollableParent = (ViewGroup) child;
            }
        }
        return scrollableParent;
    }

    /**
     * currentSeed and nextValue both pass the wrapped source's value in secondary through the
     * transform in primary, which must yield a Long.
     */
    @Override
    public long currentSeed() {
        return (Long) ((ValueTransform) this.primary).invoke(((SuspendingMapper) this.secondary).currentSeed());
    }

    @Override
    public long nextValue() {
        return (Long) ((ValueTransform) this.primary).invoke(((SuspendingMapper) this.secondary).nextValue());
    }

    /**
     * Runs a ContentBlock carrying scaleY and content on the dispatcher context in secondary, and
     * returns whatever withContext returns for the suspended call.
     */
    @Override
    public Object collectFrames(ContentScope content, float scaleY, SuspendContinuation completion) {
        return CoroutineBuilders.withContext((DispatcherContext) this.secondary, new ContentBlock(scaleY, this, content, null), completion);
    }

    /**
     * Turns the direction in primary into an angle in degrees, normalizes it into [0, 360), and
     * finds start and end points across a width-by-height box. Stops are then resolved against the
     * line length and passed to a LinearGradient that clamps beyond its ends.
     */
    @Override
    public Shader createAngularGradient(float width, float height) {
        double degree;
        GradientDirection shader = (GradientDirection) this.primary;
        if (shader instanceof AngleDirection) {
            degree = ((AngleDirection) shader).degrees;
        } else if (shader instanceof CornerDirection) {
            GradientCorner corner = ((CornerDirection) shader).corner;
            double w = width;
            double h = height;
            // Corner angles follow the box's aspect ratio: for a square, ordinals 0, 1, 2 and 3
            // give 45, 135, 315 and 225 degrees, and for width 200 and height 100 ordinal 0 gives
            // 90 - 63.4 = 26.6.
            int ordinal = corner.ordinal();
            if (ordinal == 0) {
                degree = 90.0 - Math.toDegrees(Math.atan(w / h));
            } else if (ordinal == 1) {
                degree = Math.toDegrees(Math.atan(w / h)) + 90.0;
            } else if (ordinal == 2) {
                degree = Math.toDegrees(Math.atan(w / h)) + 270.0;
            } else if (ordinal == 3) {
                degree = Math.toDegrees(Math.atan(h / w)) + 180.0;
            } else {
                Branches.unreachable();
                return null;
            }
        } else {
            Branches.unreachable();
            return null;
        }
        // The remainder keeps the dividend's sign, so -90 stays -90 and is shifted to 270, while
        // 450 becomes 90.
        double degree2 = degree % 360.0;
        if (degree2 < 0.0d) {
            degree2 += 360.0d;
        }
        Pair<float[], float[]> pair;
        // Exact multiples of 90 use fixed edge points, which avoids the infinite or zero slopes
        // the general case would compute: 0 runs bottom to top, 90 left to right, 180 top to
        // bottom and 270 right to left.
        if (degree2 == 0.0d) {
            pair = new Pair<>(new float[]{0.0f, height}, new float[]{0.0f, 0.0f});
        } else if (degree2 == 90.0d) {
            pair = new Pair<>(new float[]{0.0f, 0.0f}, new float[]{width, 0.0f});
        } else if (degree2 == 180.0d) {
            pair = new Pair<>(new float[]{0.0f, 0.0f}, new float[]{0.0f, height});
        } else if (degree2 == 270.0d) {
            pair = new Pair<>(new float[]{width, 0.0f}, new float[]{0.0f, 0.0f});
        } else {
            // Angles run clockwise from straight up, so tan(90 - angle) is the slope in y-up
            // coordinates, and the y offsets are applied with flipped signs to suit the screen's
            // y-down axis. Example: 45 degrees in a 100 by 100 box gives slope 1, perpendicular
            // -1, corner (50, 50), intercept 100, offsetX 50 and offsetY 50, so the line runs from
            // (0, 100) to (100, 0), about 141.4 long.
            float slope = (float) Math.tan(Math.toRadians(90.0d - degree2));
            float perpendicularSlope = -1.0f / slope;
            float halfHeight = height / 2.0f;
            float halfWidth = width / 2.0f;
            float[] corner;
            // Picks the corner in the quadrant the angle points into, relative to the center with
            // y up, so projecting it onto the line makes the gradient reach the far corner.
            if (degree2 < 90.0d) {
                corner = new float[]{halfWidth, halfHeight};
            } else if (degree2 < 180.0d) {
                corner = new float[]{halfWidth, -halfHeight};
            } else if (degree2 < 270.0d) {
                corner = new float[]{-halfWidth, -halfHeight};
            } else {
                corner = new float[]{-halfWidth, halfHeight};
            }
            float intercept = corner[1] - corner[0] * perpendicularSlope;
            float offsetX = intercept / (slope - perpendicularSlope);
            float offsetY = perpendicularSlope * offsetX + intercept;
            float[] end = {halfWidth + offsetX, halfHeight - offsetY};
            float[] start = {halfWidth - offsetX, halfHeight + offsetY};
            pair = new Pair<>(start, end);
        }
        float[] start = pair.getFirst();
        float[] end = pair.getSecond();
        float dx = end[0] - start[0];
        float dy = end[1] - start[1];
        float gradientLength = (float) Math.sqrt(dy * dy + dx * dx);

        // A stop whose color or position is null keeps 0 in both arrays at its index.
        ArrayList colorStops = ColorStops.resolve((ArrayList) this.secondary, gradientLength);
        int[] colorStopColors = new int[colorStops.size()];
        float[] colorStopPositions = new float[colorStops.size()];
        int index = 0;
        for (Object next : colorStops) {
            int nextIndex = index + 1;
            // The index can only go negative after int overflow, which is reported instead of
            // writing to a bad slot.
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            ColorStop colorStop = (ColorStop) next;
            Integer color = colorStop.color;
            Float position = colorStop.position;
            if (color != null && position != null) {
                colorStopColors[index] = color;
                colorStopPositions[index] = position;
            }
            index = nextIndex;
        }
        return new LinearGradient(start[0], start[1], end[0], end[1], colorStopColors, colorStopPositions, Shader.TileMode.CLAMP);
    }

    /**
     * Each call builds a new EnvironmentClient from the context held by primary and a source
     * fetched from the provider in secondary.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) this.primary).context;
        Object apply;
        apply = ((InstanceProvider) this.secondary).get();
        EnvironmentSource cameraEnvironmentSource = (EnvironmentSource) apply;
        return new EnvironmentClient(context, cameraEnvironmentSource);
    }

    /**
     * Kind 1 keeps only the session queue and the queue counts.
     */
    public NativeCrashStore(SessionIdQueue sessionQueue, HashMap queueCounts, HashMap attachmentCounts) {
        this.kind = 1;
        this.primary = sessionQueue;
        this.secondary = queueCounts;
    }

    /**
     * Kind 3 keeps only the model, in secondary.
     */
    public NativeCrashStore(ModelSource model) {
        this.kind = 3;
        this.secondary = model;
    }

    /**
     * Asks every provider of the wrapped engine for its last known location and keeps whichever
     * LocationComparisons.isBetterLocation prefers over the best so far, starting from null. A
     * provider that throws IllegalArgumentException is logged and skipped. The callback gets a
     * one-element result, or a failure when no provider had a location.
     */
    public void getLastLocation(LocationEngineCallback callback) {
        if (callback == null) {
            Errors2.nullArgument("callback == null");
            return;
        }
        LocationManager locationManager = (LocationManager) ((NativeCrashStore) this.primary).primary;
        Location bestLocation = null;
        for (String provider : locationManager.getAllProviders()) {
            Location lastKnownLocation;
            try {
                lastKnownLocation = locationManager.getLastKnownLocation(provider);
            } catch (IllegalArgumentException e) {
                Log.e("AndroidLocationEngine", e.toString());
                lastKnownLocation = null;
            }
            if (lastKnownLocation == null || !LocationComparisons.isBetterLocation(lastKnownLocation, bestLocation)) {
                continue;
            }
            bestLocation = lastKnownLocation;
        }
        if (bestLocation != null) {
            ArrayList locations = new ArrayList();
            locations.add(bestLocation);
            callback.onSuccess(new LocationEngineResult(locations));
        } else {
            callback.onFailure(new Exception("Last location unavailable"));
        }
    }

    public void requestLocationUpdates2(LocationEngineRequest locationEngineRequest, LocationEngineCallback locationEngineListener, Looper looper) {
        if (locationEngineRequest == null) {
            Errors2.nullArgument("request == null");
            return;
        }
        if (locationEngineListener == null) {
            Errors2.nullArgument("callback == null");
            return;
        }
        NativeCrashStore locationEngine = (NativeCrashStore) this.primary;
        // The callback-to-listener map is created on the first request, and reusing the stored
        // adapter makes repeated requests with one callback share one listener that
        // removeLocationListener can find.
        if (((ConcurrentHashMap) this.secondary) == null) {
            this.secondary = new ConcurrentHashMap();
        }

        Object obj = ((ConcurrentHashMap) this.secondary).get(locationEngineListener);
        if (obj == null) {
            obj = new LocationListenerAdapter(locationEngineListener);
        }
        ((ConcurrentHashMap) this.secondary).put(locationEngineListener, obj);

        // A null looper means callbacks are delivered on the main looper.
        if (looper == null) {
            looper = Looper.getMainLooper();
        }

        LocationListener listener = (LocationListener) obj;
        LocationManager locationManager = (LocationManager) locationEngine.primary;
        // The criteria ask for fine accuracy, allow cost and accept high power; only enabled
        // providers qualify, and when none match the passive provider is used.
        Criteria criteria = new Criteria();
        criteria.setAccuracy(1);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(3);
        String bestAvailablePassiveProvider = locationManager.getBestProvider(criteria, true);
        if (bestAvailablePassiveProvider == null) {
            bestAvailablePassiveProvider = "passive";
        }

        // The chosen provider is recorded on the engine; when it is gps, network updates are also
        // requested with the same 1000 ms interval and displacement, and a rejection of network is
        // only printed.
        locationEngine.secondary = bestAvailablePassiveProvider;
        ((LocationManager) locationEngine.primary).requestLocationUpdates(bestAvailablePassiveProvider, 1000L, locationEngineRequest.displacement, listener, looper);
        if (((String) locationEngine.secondary).equals("gps")) {
            try {
                ((LocationManager) locationEngine.primary).requestLocationUpdates("network", 1000L, locationEngineRequest.displacement, listener, looper);
            } catch (IllegalArgumentException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Removes and unregisters the listener mapped to this callback; a callback never passed to
     * requestLocationUpdates2, or no request at all, leaves the LocationManager untouched.
     */
    public void removeLocationListener(LocationEngineCallback callback) {
        if (callback == null) {
            Errors2.nullArgument("callback == null");
            return;
        }
        NativeCrashStore locationEngine = (NativeCrashStore) this.primary;
        LocationListener listener = null;
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.secondary;
        if (concurrentHashMap != null) {
            listener = (LocationListener) concurrentHashMap.remove(callback);
        }
        if (listener != null) {
            ((LocationManager) locationEngine.primary).removeUpdates(listener);
        }
    }

    /**
     * Kind 24 is the engine that kind 23 wraps: primary holds the LocationManager and secondary
     * the provider name, which is passive until a request picks another.
     */
    public NativeCrashStore(Context context) {
        this.kind = 24;
        this.secondary = "passive";
        this.primary = (LocationManager) context.getSystemService("location");
    }

    /**
     * notifyClosed, notifyConfigureFailed and notifyConfigured each forward to every registered
     * StateCallback in list order with the session stub from primary; id must be non-null but does
     * not select which callbacks run.
     */
    public void notifyClosed(String id) {
        id.getClass();
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((CallbackRegistry) this.secondary).callbacks) {
            callback.onClosed((CameraCaptureSessionStub) this.primary);
        }
    }

    public void notifyConfigureFailed(String id) {
        id.getClass();
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((CallbackRegistry) this.secondary).callbacks) {
            callback.onConfigureFailed((CameraCaptureSessionStub) this.primary);
        }
    }

    public void notifyConfigured(String id) {
        id.getClass();
        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((CallbackRegistry) this.secondary).callbacks) {
            callback.onConfigured((CameraCaptureSessionStub) this.primary);
        }
    }

    /**
     * Logs a warning when a logger is present, then resumes the continuation in secondary with
     * null, so a failed location task gives the waiter null rather than an exception.
     */
    @Override
    public void onFailure(Exception e) {
        ModuleLogger logger = ((LoggerOwner) this.primary).logger;
        if (logger != null) {
            logger.log(LogLevel.Warn, "[expo-location] GMS location task failed", e);
        }
        ((ResumableContinuation) this.secondary).resumeWith(null);
    }

    @Override
    public void onSuccess(Object result) {
        Void unused = (Void) result;
    }

    /**
     * Completes the pending continuation only while it is still incomplete; otherwise it returns
     * at once without touching the client. Code 0 resumes with the install_referrer string from
     * the bundle, which is the text "null" when the key is absent, code 2 resumes with
     * CodedException(3), and any other code with a ReferrerError naming the code. The client then
     * gets clientState 3, is unbound from its service connection if it has one, and loses its
     * service reference.
     */
    public void onInstallReferrerSetupFinished(int responseCode) {
        ReferrerClient referrerClient = (ReferrerClient) this.secondary;
        CancellableSuspension continuation = (CancellableSuspension) this.primary;
        if (!(continuation.getState() instanceof IncompleteState)) {
            return;
        }
        if (responseCode != 0) {
            if (responseCode != 2) {
                ReferrerError error = new ReferrerError(StringConcat.appendInt(responseCode, "General error retrieving the install referrer: response code "), null);
                continuation.resumeWith(new Result.Failure(error));
            } else {
                CodedException exception = new CodedException(3);
                continuation.resumeWith(new Result.Failure(exception));
            }
        } else {
            try {
                continuation.resumeWith(String.valueOf(((Bundle) referrerClient.getInstallReferrer().bundle).getString("install_referrer")));
            } catch (RemoteException e) {
                CodedException exception = new CodedException("ERR_APPLICATION_INSTALL_REFERRER_REMOTE_EXCEPTION",
                        "RemoteException getting install referrer information. This may happen if the process hosting the remote object is no longer available.",
                        e);
                continuation.resumeWith(new Result.Failure(exception));
            }
        }
        referrerClient.clientState = 3;
        if ((ReferrerServiceConnection) referrerClient.serviceConnection != null) {
            ReferrerLog.debug("Unbinding from service.");
            ((Context) referrerClient.context).unbindService((ReferrerServiceConnection) referrerClient.serviceConnection);
            referrerClient.serviceConnection = null;
        }
        referrerClient.service = null;
    }

    /**
     * Must run on the main thread. The node's current request is cleared, and detached from the
     * pending result slot, only when the failed request is still the current one, so a late
     * failure from an older request leaves a newer one in place.
     */
    @Override
    public void onRequestFailure(Throwable throwable) {
        Threads.checkMainThread();
        TrackedRequest request = (TrackedRequest) this.primary;
        CaptureNodeState nodeState = (CaptureNodeState) this.secondary;
        if (request == (TrackedRequest) nodeState.currentRequest) {
            DebugLog.debug("CaptureNode", "request aborted, id=" + ((TrackedRequest) nodeState.currentRequest).id);
            ResultSlot resultSlot = (ResultSlot) nodeState.pendingResult;
            if (resultSlot != null) {
                resultSlot.request = null;
            }
            nodeState.currentRequest = null;
        }
    }

    /**
     * main maps to 0 without reading the map; any other name returns its assigned id or null.
     */
    public synchronized Integer getIdForName(String name) {
        name.getClass();
        return name.equals("main") ? Integer.valueOf(0) : (Integer) ((HashMap) this.primary).get(name);
    }

    /**
     * Other names get ids in first-seen order as the map size plus one, so ids run from 1 to 7;
     * once seven names hold ids, a new name gets null while known names still resolve. Both
     * methods lock this instance, so assignment and lookup see a consistent map.
     */
    public Integer getOrAssignId(String name) {
        Integer integer;
        synchronized (this) {
            name.getClass();
            if (!name.equals("main")) {
                Integer existing = (Integer) ((HashMap) this.primary).get(name);
                if (existing != null) {
                    return existing.intValue();
                }
                int curId = ((HashMap) this.primary).size() + 1;
                if (curId >= 8) {
                    return null;
                }
                ((HashMap) this.primary).put(name, curId);
                return curId;
            }
            integer = 0;
        }
        return integer;
    }

    /**
     * Kind 9 links a request to the node state that onRequestFailure checks.
     */
    public NativeCrashStore(CaptureNodeState nodeState, TrackedRequest request) {
        this.kind = 9;
        this.secondary = nodeState;
        this.primary = request;
    }

    /**
     * Kind 19 wraps a DeferredValue bound to this instance in a lazy with no locking, so it should
     * only be read from a single thread.
     */
    public NativeCrashStore(View tracker) {
        this.kind = 19;
        this.primary = tracker;
        DeferredValue initializer = new DeferredValue(5, this);
        this.secondary = LazyFactory.create(LazyThreadSafetyMode.NONE, initializer);
    }

    /**
     * String.valueOf turns a null value into key=null; entries keep insertion order for toString.
     */
    public void addKeyValue(Object value, String key) {
        String obj = String.valueOf(value);
        ((ArrayList) this.primary).add(key + "=" + obj);
    }

    /**
     * Kind 2 requires a non-null rect, checked before it is stored.
     */
    public NativeCrashStore(LtrbRect ltrbRect, LocationFunction decodingFunction) {
        this.kind = 2;
        ltrbRect.getClass();
        this.primary = ltrbRect;
        this.secondary = decodingFunction;
    }

    public NativeCrashStore(StateSource daylightState) {
        this.kind = 12;
        this.primary = daylightState;
        this.secondary = androidx.compose.foundation.gestures.a.b;
    }

    /**
     * Kind 0 keeps the work database and an insert adapter built over it.
     */
    public NativeCrashStore(WorkDatabase_Impl database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new EntityInsertAdapter(database, false, 3);
    }

    /**
     * Kind 26 supplies the tables for getString, hasValue, parseQualifiedName and resolveName;
     * both must be non-null.
     */
    public NativeCrashStore(StringTable nativeLongStringLookupBuffer, QualifiedNameTable nativeMultiLexPerfectHash) {
        this.kind = 26;
        nativeLongStringLookupBuffer.getClass();
        nativeMultiLexPerfectHash.getClass();
        this.primary = nativeLongStringLookupBuffer;
        this.secondary = nativeMultiLexPerfectHash;
    }
}
