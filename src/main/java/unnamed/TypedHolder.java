/*
 * Holds two untyped slots, first and second, whose contents depend on the integer type set by the
 * constructor that built the object. Each method casts the slots to the kinds it needs, so it
 * works only on a holder built with the matching layout. For example, type 29 holds the two
 * HashMaps filled by registerConstructor and registerWrapper. Type 7 holds the float scratch
 * matrix and the int[2] used by computeWindowMatrix, and type 4 holds the listener list and weak
 * activity reference used by addListener. onSuccess, onError and toString branch on type, while
 * the other methods rely on the caller picking the right layout. dispatchPositioned is static and
 * uses neither slot.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaCodec;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.UserManager;
import android.text.Spannable;
import android.util.Log;
import android.util.Rational;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewParent;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TypedHolder implements ResourceFileEncoder, ReleaseCallback, ListenerSource, HttpCallback, NativeLinkErrorHandler, ChainSource, AsyncOutcomeListener, v51, ValueSupplier {

    public static TypedHolder instance;
    /**
     * Fixed at construction. It selects the slot layout, and onSuccess, onError and toString
     * switch on it.
     */
    public final int type;
    /**
     * Its content depends on type: for example a Context for type 0, a LinkedList queue for type
     * 12, or the constructor HashMap for type 29.
     */
    public Object first;
    /**
     * Its content depends on type. For type 12 it stays null, so runOrQueue queues every action
     * until something stores a target here.
     */
    public Object second;

    /**
     * The argument order is crossed: callbacks goes into second and session into first, unlike the
     * three-argument constructor below.
     */
    public TypedHolder(Object callbacks, int type, Object session, boolean allowCloning) {
        this.type = type;
        this.second = callbacks;
        this.first = session;
    }

    public TypedHolder(Object object, int handlerType, Object allocator) {
        this.type = handlerType;
        this.first = object;
        this.second = allocator;
    }

    /**
     * Type 0. The Context is kept for lookupGservice, and the observer is registered on the
     * content URI with descendant notification enabled, so it is told of changes under that URI
     * too.
     */
    public TypedHolder(Context state) {
        this.type = 0;
        this.first = state;
        SettingsObserver observer = new SettingsObserver(null, 1);
        this.second = observer;
        state.getContentResolver().registerContentObserver(GservicesContract.CONTENT_URI, true, observer);
    }

    public TypedHolder(String fileName, String rawBytes) {
        this.type = 17;
        // The tag must fit in 23 characters, the limit named in the message.
        csa.c(fileName.length() <= 23, "tag \"%s\" is longer than the %d character maximum", fileName, 23);
        this.first = fileName;
        // A null or empty rawBytes is stored as null, so second is either null or a non-empty
        // string.
        this.second = (rawBytes == null || rawBytes.length() <= 0) ? null : rawBytes;
    }

    public TypedHolder(PreferencesStore prefs) {
        this.type = 25;
        StoreProxy proxy = new StoreProxy(prefs);
        MapDelegate delegate = new MapDelegate();
        // The delegate gets its own empty HashMap, so it shares no state with the proxy built from
        // prefs.
        delegate.values = new HashMap();
        this.second = delegate;
        this.first = proxy;
    }

    public TypedHolder(AudioSettings factory, Rational override) {
        this.type = 5;
        // Calling getClass makes a null factory fail here with a NullPointerException, before
        // anything is stored.
        factory.getClass();
        this.first = factory;
        this.second = override;
    }

    public TypedHolder(LazyIntProvider source, DelegateHolder delegateHolder, ChangeListener listener) {
        this.type = 28;
        this.first = source;
        this.second = delegateHolder;
    }

    public TypedHolder(RegistrySnapshot protoSpecs) {
        this.type = 29;
        // The HashMap copy constructor copies the snapshot's maps, so later registrations through
        // registerConstructor and registerWrapper leave the snapshot unchanged.
        this.first = new HashMap(protoSpecs.constructors);
        this.second = new HashMap(protoSpecs.wrappers);
    }

    public TypedHolder(LocationCallbackAdapter locationCallback, String subscriper) {
        this.type = 2;
        subscriper.getClass();
        this.first = locationCallback;
        this.second = subscriper;
    }

    public TypedHolder(String storeName) {
        this.type = 21;
        // Fails fast on a null name. toString later returns this name for type 21.
        storeName.getClass();
        this.first = storeName;
        this.second = new ArrayList(0);
        StoreObserver.Companion.getClass();
        Iterable observers = (Iterable) StoreObservers.all();
        new ArrayList();

        // Each registered observer is dereferenced, so a null entry fails with a
        // NullPointerException here.
        for (StoreObserver observer : (Iterable<StoreObserver>) observers) {
            observer.getClass();
        }

    }

    public TypedHolder(float[] matrix) {
        this.type = 7;
        this.first = matrix;
        // A two-element buffer that mapPointsRecursive passes to getLocationInWindow for the root
        // view.
        this.second = new int[2];
    }

    public TypedHolder(int i) {
        this.type = i;
        switch(i) {
            case 3:
                // Both come from the calling thread, and Looper.myLooper is null on a thread
                // without a looper.
                this.first = Choreographer.getInstance();
                this.second = Looper.myLooper();
                break;
            case 4:
                this.first = new CopyOnWriteArrayList();
                // Starts empty, so addListener only stores listeners until a HostActivity
                // reference is placed here.
                this.second = new WeakReference((Object)null);
                break;
            case 8:
                ListHolder manager = new ListHolder();
                manager.items = ListWrappers.wrap(ro2.x);
                this.first = manager;
                this.second = new ModeHolder(8);
                break;
            case 12:
                // Queue for runOrQueue. Second is left null, so actions are queued rather than
                // run.
                this.first = new LinkedList();
                break;
            case 18:
                break;
            case 26:
                this.first = new EntryStore();
                this.second = new EntryStore();
                break;
            case 27:
                // Starts with a 16-slot backing array.
                this.first = new MutableNodeList(new z25[16]);
                break;
            case 29:
                this.first = new HashMap();
                this.second = new HashMap();
                break;
            default:
                // Unknown types leave both slots null, and any method that casts a slot will then
                // fail or treat it as absent.
                this.first = null;
                this.second = null;
        }

    }

    // Notifies the position-aware nodes of this node once it is laid out, then recurses into its children.
    public static void dispatchPositioned(z25 node) {
        NodeLayoutState state = node.C0;
        int stage = state.stage;
        int index = 0;
        // Proceeds only when the stage equals 5 and no relayout or remeasure is pending. Otherwise
        // only the flag reset and the recursion below run.
        if (stage == 5 && !state.relayoutPending && !state.remeasurePending && !node.L0 && node.D()) {
            ChainNode head = (ChainNode) node.B0.head;
            // Bit 0x100 is the same mask passed as 256 to coordinatorFor. The childKinds check
            // skips chains with no such node below the head.
            if ((head.childKinds & 0x100) != 0) {
                for (; head != null; head = head.child) {
                    if ((head.kinds & 0x100) != 0) {
                        ChainNode current = head;
                        MutableNodeList stack = null;
                        // Depth-first walk with an explicit stack. A notified node ends its
                        // branch, and a delegate owner's matching delegates become the next nodes
                        // to visit.
                        while (current != null) {
                            if (current instanceof PositionAwareNode) {
                                PositionAwareNode aware = (PositionAwareNode) current;
                                aware.onPositioned(NodeUtils.coordinatorFor(aware, 256));
                            } else if ((current.kinds & 0x100) != 0 && current instanceof DelegateOwnerNode) {
                                ChainNode delegate = ((DelegateOwnerNode) current).firstDelegate;
                                int matches = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kinds & 0x100) != 0) {
                                        // A single matching delegate is followed directly without
                                        // using the stack. For example, with delegates A (match),
                                        // B (no) and C (match), A first becomes current, then at C
                                        // both A and C are pushed and current is cleared.
                                        if (++matches == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableNodeList(new ChainNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one match the loop continues on that delegate. With
                                // none or several, the next node is popped from the stack, and
                                // popOrNull ends the walk when the stack is null or empty.
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            current = NodeUtils.popOrNull(stack);
                        }
                    }
                    // Stops walking the head chain once no later node carries the bit.
                    if ((head.childKinds & 0x100) == 0) {
                        break;
                    }
                }
            }
        }

        // The flag is cleared even when the stage checks failed. Every child is then visited
        // recursively in list order.
        node.K0 = false;
        MutableNodeList children = node.u();
        int size = children.size;
        if (size > 0) {
            Object[] content = children.content;
            do {
                dispatchPositioned((z25) content[index]);
            } while (++index < size);
        }

    }

    @Override
    public boolean encode(Object resource, File file, EncodeOptions options) {
        // Unwraps the drawable's bitmap, pairs it with the cache in first, and lets the encoder in
        // second write the file.
        Bitmap bitmap = ((BitmapDrawable)((ResourceRef)resource).get()).getBitmap();
        BitmapResourceRef bitmapResource = new BitmapResourceRef((BitmapCache) this.first, bitmap);
        return ((BitmapFileEncoder) this.second).encode(bitmapResource, file, options);
    }

    @Override
    public void release(Object resource) {
        SignatureCryptoObject cache = (SignatureCryptoObject) this.second;
        CacheEntry key = (CacheEntry) this.first;
        boolean shouldRemoveFromUnusedSection;
        CloseableBitmapRef decoded;
        // The nested blocks lock the same monitor. Java monitors are reentrant, so this does not
        // deadlock and the whole update runs under one lock.
        synchronized(cache) {
            synchronized(cache) {
                // Each release must match an earlier acquire. Releasing at a count of zero fails
                // this check.
                Checks.checkState(key.clientCount > 0);
                --key.clientCount;
            }

            synchronized(cache) {
                // A non-orphan entry whose count drops from 1 to 0 is put back into entryMap. An
                // orphan, or an entry still held by others, is not.
                if (!key.isOrphan && key.clientCount == 0) {
                    shouldRemoveFromUnusedSection = true;
                    ((CodecContext)cache.entryMap).put(key.key, key);
                } else {
                    shouldRemoveFromUnusedSection = false;
                }
            }

            // The reference is taken while locked but closed outside the lock, after the
            // synchronized block ends.
            decoded = cache.referenceToClose(key);
        }

        CloseableBitmapRef.closeSafely(decoded);
        // Clearing key here means the observer is told only about entries that just became unused.
        if (!shouldRemoveFromUnusedSection) {
            key = null;
        }

        if (key != null) {
            EntryObserver observer = key.observer;
            if (observer != null) {
                BitmapKey entryKey = (BitmapKey) key.key;
                KeyTracker tracker = (KeyTracker) observer.owner;
                // Adds the key to the tracker's set under the tracker's own lock, separate from
                // the cache lock.
                synchronized (tracker) {
                    ((LinkedHashSet) tracker.keys).add(entryKey);
                }
            }
        }

        // Limits are refreshed and the cache trimmed on every release, whatever the branch.
        cache.refreshLimits();
        cache.trimToLimits();
    }

    @Override
    public void removeListener(AvailabilityListener listener) {
        ((CopyOnWriteArrayList) this.first).remove(listener);
    }

    @Override
    public int getStrategy(EncodeOptions options) {
        return 2;
    }

    public void computeWindowMatrix(View view, float[] coordinateBuffer) {
        // Resets the buffer to identity, then mapPointsRecursive multiplies in each ancestor's
        // transform, ending with this view's.
        Matrices.setIdentity(coordinateBuffer);
        this.mapPointsRecursive(view, coordinateBuffer);
    }

    public void addLink(int start, int end, Spannable spannable, String url) {
        // Empty or reversed ranges add nothing. For example, start 4 and end 4 return at once.
        if (start >= end) {
            return;
        }

        Spans.clearRange(spannable, start, end);

        url = b39.n(url, "(", "%28");
        url = b39.n(url, ")", "%29");

        ((SpanStates)this.first).add(new LinkState(LinkType.LINK, start, end, url));
    }

    @Override
    public boolean handleLinkError(UnsatisfiedLinkError error, NativeLibrarySource[] sources) {
        String sourceDir = ((Context)this.first).getApplicationInfo().sourceDir;
        // Throws with the recorded paths appended only when the base APK file is missing.
        // Otherwise it logs and returns false.
        if (!(new File(sourceDir)).exists()) {
            StringBuilder message = ExceptionWrapper.concatToBuilder("Base apk does not exist: ", sourceDir, ". ");
            ((Holder)this.second).appendRecordedPaths(message);
            throw new NativeLoadException(message.toString(), error);
        } else {
            Log.w("soloader.recovery.CheckBaseApkExists", "Base apk exists: " + sourceDir);
            return false;
        }
    }

    public void addListener(AvailabilityListener listener) {
        ((CopyOnWriteArrayList) this.first).add(listener);
        // The cast needs second to hold a HostActivity. While the reference is empty or cleared,
        // the listener is only stored and nothing is posted.
        Activity activity = (HostActivity) ((WeakReference) this.second).get();
        if (activity != null) {
            activity.runOnUiThread(new DispatchRunnable(listener, 3, activity));
        }

    }

    @Override
    public Object get() {
        Rational resolution = (Rational)this.second;

        DebugLog.debug("AudioConfigUtil", "Using default AUDIO source: 5");
        DebugLog.debug("AudioConfigUtil", "Using default AUDIO source format: 2");
        DebugLog.debug("DefAudioResolver", "Using fallback AUDIO channel count: 1");
        // Rates are resolved from 44100 Hz and one channel, adjusted by the Rational in second.
        // The builder then gets the capture and encode rates from that result.
        SampleRates spec = AudioRates.resolve(44100, 1, resolution);
        int sampleRate = spec.captureRate;
        int bitRate = spec.encodeRate;
        DebugLog.debug("DefAudioResolver", "Using AUDIO sample rate resolved from AudioSpec: Capture sample rate: " + sampleRate + "Hz. Encode sample rate: " + bitRate + "Hz.");
        List channelCounts = AudioDefaults.values;
        AudioSpecBuilder audioSpec = new AudioSpecBuilder(0);
        // Every field starts at -1 and is then overwritten, so build() receives all five values
        // set.
        Integer defaultSaneValue = -1;
        audioSpec.source = defaultSaneValue;
        audioSpec.captureRate = defaultSaneValue;
        audioSpec.encodeRate = defaultSaneValue;
        audioSpec.channelCount = defaultSaneValue;
        audioSpec.sourceFormat = defaultSaneValue;
        audioSpec.source = 5;
        audioSpec.sourceFormat = 2;
        audioSpec.channelCount = 1;
        audioSpec.captureRate = sampleRate;
        audioSpec.encodeRate = bitRate;
        return audioSpec.build();
    }

    public void runOrQueue(PendingAction consumer) {
        Object target = this.second;
        // A present target runs the action at once. While second is null, actions wait in the
        // first-slot LinkedList.
        if (target != null) {
            consumer.apply(target);
        } else {
            ((LinkedList) this.first).add(consumer);
        }
    }

    public LinkState findLink(int cursor, int textLength) {
        LinkState linkSpanState = ((SpanStates)this.first).find(LinkType.LINK, cursor);
        if (linkSpanState == null) {
            // Falls back one position only at the end of non-empty text. For example, length 10
            // with cursor 10 also looks at 9, while cursor 0 returns null.
            if (cursor != textLength || cursor <= 0) {
                return null;
            }

            linkSpanState = ((SpanStates)this.first).find(LinkType.LINK, cursor - 1);
        }

        return linkSpanState;
    }

    public AutofillId toAutofillId(long afid) {
        // Only API 29 and later have content capture sessions. Earlier versions return null.
        if (Build.VERSION.SDK_INT >= 29) {
            AutofillIdHolder holder = ResolverCalls.autofillNode((View)this.second);
            // Fails with a NullPointerException if the view yields no autofill node.
            Objects.requireNonNull(holder);
            return CaptureSessions.newAutofillId((ContentCaptureSession)this.first, (AutofillId)holder.id, afid);
        } else {
            return null;
        }
    }

    public void registerConstructor(KeyManagerEntry entry) throws GeneralSecurityException {
        HashMap constructors = (HashMap)this.first;
        // A null entry is reported through fail, and the method then returns without registering
        // anything.
        if (entry == null) {
            IndexErrorReporter.fail("primitive constructor must be non-null");
        } else {
            // Entries are keyed by the pair of key class and primitive class, so one pair maps to
            // at most one entry.
            ClassPair proxy = new ClassPair(entry.keyClass, entry.primitiveClass);
            if (constructors.containsKey(proxy)) {
                KeyManagerEntry existingEntry = (KeyManagerEntry)constructors.get(proxy);
                // Re-registering is accepted only for the very same instance. An equal but
                // distinct object, or a different one, goes to throwForType.
                if (!existingEntry.equals(entry) || entry != existingEntry) {
                    RegistryErrors.throwForType(proxy, "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ");
                }
            } else {
                constructors.put(proxy, entry);
            }

        }
    }

    public void registerWrapper(WrapperEntry wrapper) throws GeneralSecurityException {
        HashMap wrappers = (HashMap)this.second;
        Class primitiveClass;
        // Kind 0 and kind 1 pick their own primitive class. Every other kind shares kp5.class as
        // its key.
        switch (wrapper.kind) {
            case 0:
                primitiveClass = BasePrimitive.class;
                break;
            case 1:
                primitiveClass = AesCmacPrimitive.class;
                break;
            default:
                primitiveClass = kp5.class;
        }

        if (wrappers.containsKey(primitiveClass)) {
            WrapperEntry existing = (WrapperEntry)wrappers.get(primitiveClass);
            // Equality is checked both ways, so a duplicate passes only if each entry says it
            // equals the other.
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                throw new GeneralSecurityException(StringFormatter.describe(primitiveClass, "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"));
            }
        } else {
            wrappers.put(primitiveClass, wrapper);
        }

    }

    public void mapPointsRecursive(View view, float[] coordinateBuffer) {
        // First holds a scratch matrix that each level overwrites. Ancestors finish before this
        // level reuses it, so recursion does not clobber values still needed.
        float[] resultBuffer = (float[])this.first;
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            // Walking to the root first means ancestor transforms enter coordinateBuffer before
            // this view's own scroll and offset.
            this.mapPointsRecursive((View)parent, coordinateBuffer);
            float scrollX = (float)view.getScrollX();
            float scrollY = (float)view.getScrollY();
            // For each child level, the scroll is subtracted and then the view's left and top
            // within its parent are added.
            Matrices.setIdentity(resultBuffer);
            Matrices.translate(resultBuffer, -scrollX, -scrollY);
            MatrixOps.multiply(coordinateBuffer, resultBuffer);
            float x = (float)view.getLeft();
            float y = (float)view.getTop();
            Matrices.setIdentity(resultBuffer);
            Matrices.translate(resultBuffer, (float)x, (float)y);
            MatrixOps.multiply(coordinateBuffer, resultBuffer);
        } else {
            // At the top view, the window location from getLocationInWindow replaces left and top,
            // so the chain ends in window coordinates.
            int[] location = (int[])this.second;
            view.getLocationInWindow(location);
            float scrollX = (float)view.getScrollX();
            float scrollY = (float)view.getScrollY();
            Matrices.setIdentity(resultBuffer);
            Matrices.translate(resultBuffer, -scrollX, -scrollY);
            MatrixOps.multiply(coordinateBuffer, resultBuffer);
            float x = (float)location[0];
            float y = (float)location[1];
            Matrices.setIdentity(resultBuffer);
            Matrices.translate(resultBuffer, (float)x, (float)y);
            MatrixOps.multiply(coordinateBuffer, resultBuffer);
        }

        Matrix matrix = view.getMatrix();
        // Rotation or scale from the view's own matrix is applied only when it is not identity,
        // which saves a multiply.
        if (!matrix.isIdentity()) {
            MatrixConversions.fromAndroidMatrix(resultBuffer, matrix);
            MatrixOps.multiply(coordinateBuffer, resultBuffer);
        }

    }

    public String withPrefix(String methodName) {
        String namespace = (String)this.second;
        // For example, namespace "ns." and method "run" give "ns.run". A null namespace returns
        // the name unchanged.
        return namespace == null ? methodName : namespace.concat(methodName);
    }

    public String lookupGservice(String name) {
        Context context = (Context)this.first;
        // Without a Context there is nothing to query, so the lookup returns null.
        if (context == null) {
            return null;
        } else {
            // Values can only be read once the user is unlocked (or not running).
            if (!DirectBootState.userUnlocked) {
                unlockCheck: {
                    boolean isUnlockedOrDeviceProtectedStorage = false;
                    // Checks the flag again under the class lock, so only one thread probes
                    // UserManager while the others reuse the result.
                    synchronized(DirectBootState.class) {
                        if (DirectBootState.userUnlocked) {
                            break unlockCheck;
                        }

                        int retries = 1;

                        // At most two attempts. A NullPointerException from UserManager drops the
                        // cached manager and retries with a fresh one.
                        while(retries <= 2) {
                            if (DirectBootState.userManager == null) {
                                DirectBootState.userManager = (UserManager)context.getSystemService(UserManager.class);
                            }

                            UserManager um = DirectBootState.userManager;
                            if (um == null) {
                                // A device without a UserManager is treated as unlocked.
                                isUnlockedOrDeviceProtectedStorage = true;
                                break;
                            }

                            try {
                                isUnlockedOrDeviceProtectedStorage = um.isUserUnlocked() || !um.isUserRunning(android.os.Process.myUserHandle());
                                break;
                            } catch (NullPointerException npe) {
                                Log.w("DirectBootUtils", "Failed to check if user is unlocked.", npe);
                                DirectBootState.userManager = null;
                                ++retries;
                            }
                        }

                        // Once unlocked, the cached manager is dropped and the static flag stays
                        // true, so later calls skip this whole block.
                        if (isUnlockedOrDeviceProtectedStorage) {
                            DirectBootState.userManager = null;
                        }

                        if (isUnlockedOrDeviceProtectedStorage) {
                            DirectBootState.userUnlocked = true;
                        }
                    }

                    // While the user is still locked and running, the lookup returns null without
                    // querying.
                    if (!isUnlockedOrDeviceProtectedStorage) {
                        return null;
                    }
                }
            }

            try {
                CachedQuery query = new CachedQuery(11, this, name, false);

                try {
                    return (String)query.queryCachedValue();
                } catch (SecurityException securityException) {
                    // A SecurityException gets one retry under the process's own identity, and the
                    // finally block restores the caller's identity even if that retry throws.
                    long identity = Binder.clearCallingIdentity();

                    String value;
                    try {
                        value = (String)query.queryCachedValue();
                    } finally {
                        Binder.restoreCallingIdentity(identity);
                    }

                    return value;
                }
            } catch (IllegalStateException | SecurityException | NullPointerException exception) {
                RuntimeException error = (RuntimeException)exception;
                Log.e("GservicesLoader", "Unable to read GServices for: ".concat(String.valueOf(name)), error);
                return null;
            }
        }
    }

    @Override
    public void onFailure(HttpCall call, IOException exception) {
        String tag = HttpModuleInfo.TAG;
        Log.e(tag, String.valueOf(exception.getMessage()));
        ((h47)this.first).reject(tag, exception.getMessage(), exception);
    }

    @Override
    public void onResponse(HttpCall call, f18 response) throws IOException {
        Bundle bundle = new Bundle();
        CaptureController controller = (CaptureController)this.second;
        g18 body = response.m0;
        if (body != null) {
            // The body is read before the response is closed below, and a missing body is stored
            // as a null "body" string.
            bundle.putString("body", body.r());
        } else {
            bundle.putString("body", (String)null);
        }

        bundle.putInt("status", response.Y);
        bundle.putBundle("headers", CaptureController.headersToBundle(controller, response.l0));
        // The response is closed before resolve, so the bundle holds copied values only.
        response.close();
        ((h47)this.first).resolve(bundle);
    }

    @Override
    public void onSuccess(Object result) {
        switch (this.type) {
            case 13:
                DeferrableSurfaceHolder surface = (DeferrableSurfaceHolder)result;
                // A null surface fails here before it is offered to the primary sink.
                surface.getClass();
                ((SurfaceRequestSink)((MultiRoleHelper)this.second).primary).offer(surface);
                break;
            default:
                Void ignored = (Void)result;
                ((CodecCallback)this.second).codecState.pending.remove((CodecError)this.first);
                break;
        }

    }

    @Override
    public u51 p(ClassIdentifier id) {
        id.getClass();
        CompositeHandler handler = (CompositeHandler)this.first;
        DeserializationHost host = (DeserializationHost)this.second;
        host.components().config.getClass();
        ClassLookupResult lookup = ClassFinders.find(handler, id, LookupMode.DEFAULT);
        // No lookup result means no class data, and the method returns null.
        if (lookup == null) {
            return null;
        }
        ClassIds.of(lookup.source).equals(id);
        return host.createClassData(lookup);
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 21:
                // Type 21 prints as its store name, and every other type uses Object's default
                // text.
                return (String)this.first;
            default:
                return super.toString();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        switch (this.type) {
            case 13:
                int target = ((ProcessorSurfaceEdge)this.first).target;
                // A cancelled request for target 2 is logged only at debug level. Every other
                // failure logs a warning with the target's flags.
                if (target == 2 && throwable instanceof CancellationException) {
                    DebugLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                } else {
                    DebugLog.warn("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: ".concat(CaptureModeUtils.captureFlagsToString(target)), throwable);
                }
                break;
            default:
                CodecStateHolder state = ((CodecCallback)this.second).codecState;
                // The entry is removed from pending before the error is reported. CodecException
                // is reported with code 1 and any other throwable with code 0.
                state.pending.remove((CodecError)this.first);
                if (throwable instanceof MediaCodec.CodecException) {
                    MediaCodec.CodecException ce = (MediaCodec.CodecException)throwable;
                    state.reportError(1, ce.getMessage(), ce);
                } else {
                    state.reportError(0, throwable.getMessage(), throwable);
                }
        }

    }
}
