/*
 * Routes many unrelated callback interfaces through one object. The constructor sets kind and
 * stores in delegate the object the methods act on. Notification getters read strings from a
 * copied Bundle, trying a "gcm.n." key and then its "gcm.notification." form, and turn them into
 * ints, longs, JSON arrays, light or vibration settings and localized strings. Other groups
 * forward to a RecyclerView animator, a React instance, a MapLibre log module, an upload registry
 * that emits JS events, a camera preview view, an HTTP client and a list of constraint selectors.
 * Most instance methods cast delegate to one type, so a mismatched call fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.JSBundleLoaderDelegate;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.uimanager.UIManagerModule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;
import org.maplibre.android.log.Logger;
import org.maplibre.reactnative.modules.MLRNLogModule;

/**
 * Casts in the methods follow the runtime type of delegate, not kind; kind is read only by
 * toString, so callers must pair a constructor with the methods that expect its delegate.
 */
public final class EventBridge implements ViewCallbacks, DownloadListener, ErrorHandler, ResultListener, LogSink, ModuleDelegate, JSBundleLoaderDelegate, MetadataVisitor, ChildLayoutHelper, ValueResolver, MetadataResolver {
    /**
     * Set by every constructor: 29 for the Config form, 2 for the sink, 8 for the Bundle, 21 for
     * the long array, or the caller's value; toString prints property keys only when it is 1.
     */
    public final int kind;
    /**
     * Public and mutable; it holds a selector List, a WeakReference, a Bundle copy, a LongBuffer,
     * an HttpClient, a PolicyTag, a RateLimiter or whatever the two-argument constructor passes
     * in.
     */
    public Object delegate;

    public EventBridge(Config b) {
        this.kind = 29;
        // Throws NullPointerException on a null config before any field is read; the same
        // getClass() pattern null-checks arguments throughout the class.
        b.getClass();
        // Five ProfileEntry selectors draw on the config: lock, scheduler and clock get one each,
        // and the store backs two entries with different int arguments plus the network and
        // storage profiles.
        ProfileEntry ea = new ProfileEntry(b.lock, 0);
        ProfileEntry ea1 = new ProfileEntry(b.scheduler);
        ProfileEntry ea2 = new ProfileEntry(b.clock, 4);
        ProfileStore d;
        ProfileEntry ea3 = new ProfileEntry(d = b.store, 2);
        ProfileEntry ea4 = new ProfileEntry(d, 3);
        NetworkProfile ob = new NetworkProfile(d);
        StorageProfile ib = new StorageProfile(d);
        ConstraintController qb;
        // The connectivity-based controller is built only on API 28 and above; on older releases
        // its slot in the array is null.
        if (Build.VERSION.SDK_INT >= 28) {
            Context context = b.context;
            String tag = Tags.TAG;
            context.getClass();
            Object systemService = context.getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager manager = (ConnectivityManager) systemService;
            qb = new ConstraintController(manager);
        } else {
            qb = null;
        }
        // Selector order here is the order that checkConstraints logs matches in and that
        // createCompositeConstraint opens sessions in.
        List list = ArrayJoiner.listOf(new ProfileSelector[]{ea, ea1, ea2, ea3, ea4, ob, ib, qb});
        this.delegate = list;
    }

    /**
     * Holds the sink only weakly, so this bridge does not keep it alive; onResult drops results
     * once the sink has been collected.
     */
    public EventBridge(ResultSink sink) {
        this.kind = 2;
        this.delegate = new WeakReference(sink);
    }

    public EventBridge(Bundle bundle) {
        this.kind = 8;
        // A null bundle is reported under the name "data" and then fails with the
        // NullPointerException that throw null raises.
        if (bundle == null) {
            IndexErrorReporter.reportNullArgument("data");
            throw null;
        } else {
            // Keeps its own copy of the mappings, so later puts or removes on the caller's bundle
            // are not seen by the getters.
            this.delegate = new Bundle(bundle);
        }
    }

    public EventBridge(long[] longs) {
        this.kind = 21;
        LongBuffer buffer;
        if (longs != null) {
            // Copies the input first, so changes the caller makes to its array afterwards do not
            // reach the buffer.
            long[] copy = Arrays.copyOf(longs, longs.length);
            buffer = new LongBuffer(copy.length);
            int size = buffer.size;
            // A negative size is rejected as an index error before any copying.
            if (size < 0) {
                Failures.throwIndexOutOfBounds("");
                throw null;
            } else {
                // An empty input skips insertion and leaves the buffer as constructed.
                if (copy.length != 0) {
                    // Insertion point is the buffer's current size; needed is the capacity that
                    // holds the copy after it. With size 0, input {4, 5, 6} and a backing array of
                    // length 2, needed is 3 and the array grows to max(3, 2 * 3 / 2) = 3.
                    int needed = copy.length + size;
                    long[] data = buffer.data;
                    if (data.length < needed) {
                        buffer.data = Arrays.copyOf(data, Math.max(needed, data.length * 3 / 2));
                    }
                    long[] data1 = buffer.data;
                    int size1 = buffer.size;
                    // Would shift the tail [size, size1) up by copy.length to make room; both
                    // bounds come from buffer.size, so the move runs only if they differ.
                    if (size != size1) {
                        ArrayJoiner.copyInto(data1, data1, copy.length + size, size, size1);
                    }
                    // Writes the copy at the insertion point, then size grows by its length, e.g.
                    // from 0 to 3.
                    ArrayJoiner.copyInto(copy, data1, size, 0, copy.length);
                    buffer.size += copy.length;
                }
            }
        } else {
            // A null array yields an empty buffer built with argument 16.
            buffer = new LongBuffer(16);
        }

        this.delegate = buffer;
    }

    public EventBridge(int v) {
        this.kind = v;
        // Kind 9 gets a new HttpClient, which requestGet needs; 20 gets a PolicyTag built with 27;
        // any other value gets a RateLimiter built with 500L.
        switch (v) {
            case 9: {
                HttpClient client = new HttpClient();
                this.delegate = client;
                break;
            }
            case 20: {
                PolicyTag policy = new PolicyTag(27);
                this.delegate = policy;
                break;
            }
            default: {
                this.delegate = new RateLimiter(500L);
            }
        }
    }

    /**
     * Sets kind only; delegate keeps its default null until a caller assigns the public field.
     */
    public EventBridge(int v, boolean b) {
        this.kind = v;
    }

    /**
     * Pairs any kind with any delegate; the caller must supply an object of the type the intended
     * methods cast to.
     */
    public EventBridge(int v, Object o) {
        this.kind = v;
        this.delegate = o;
    }

    public void animateAppearance(ItemHolder itemHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        RecyclerView recycler = (RecyclerView)this.delegate;
        // The holder is marked non-recyclable before any animation is queued for it.
        itemHolder.setIsRecyclable(false);
        AnimatorItemAnimator animator = (AnimatorItemAnimator)recycler.R0;
        boolean animated;
        block: {
            // A move is animated only when pre-layout info exists and left or top changed; (0,
            // 100) to (0, 240) gives animateMove(holder, 0, 100, 0, 240), and the animator's
            // boolean decides whether the follow-up call runs.
            if(preInfo != null) {
                animator.getClass();
                int oldLeft = preInfo.left;
                int newLeft = postInfo.left;
                if(oldLeft != newLeft || preInfo.top != postInfo.top) {
                    animated = animator.animateMove(itemHolder, oldLeft, preInfo.top, newLeft, postInfo.top);
                    break block;
                }
            }

            // New items, or items that stayed put, take the fade-in route: earlier animation is
            // reset, the view starts at alpha 0 and the holder waits in pendingAdditions; this
            // branch always reports true.
            animator.resetAnimation(itemHolder);
            itemHolder.itemView.setAlpha(0f);
            animator.pendingAdditions.add(itemHolder);
            animated = true;
        }

        // recycler.S() runs only when a move or an addition was queued.
        if(animated) {
            recycler.S();
        }
    }

    public void animateDisappearance(ItemHolder itemHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
        RecyclerView recycler = (RecyclerView)this.delegate;
        // Both recycler calls take the holder before the animator sees it.
        recycler.y.k(itemHolder);
        recycler.f(itemHolder);
        itemHolder.setIsRecyclable(false);
        AnimatorItemAnimator animator = (AnimatorItemAnimator)recycler.R0;
        animator.getClass();
        // preInfo must be non-null here; a null postInfo falls back to the view's current left and
        // top as the target.
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View itemView = itemHolder.itemView;
        int newLeft = postInfo == null ? itemView.getLeft() : postInfo.left;
        int newTop = postInfo == null ? itemView.getTop() : postInfo.top;
        boolean animated;
        // Removed holders never move, even when the offsets differ; a live holder going from (0,
        // 300) to (0, 150) moves, while a removed one joins pendingRemovals.
        if(!itemHolder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
            // Places the view at its final position, keeping its size, before the move from the
            // old offsets is recorded. Removed holders skip this and are queued for removal.
            itemView.layout(newLeft, newTop, itemView.getWidth() + newLeft, itemView.getHeight() + newTop);
            animated = animator.animateMove(itemHolder, oldLeft, oldTop, newLeft, newTop);
        }
        else {
            // Earlier animation state is reset before the holder is queued for removal; this
            // branch always reports true.
            animator.resetAnimation(itemHolder);
            animator.pendingRemovals.add(itemHolder);
            animated = true;
        }

        if(animated) {
            recycler.S();
        }
    }

    public static boolean isNotificationFlagSet(Bundle bundle) {
        // Reads the raw bundle rather than getParam; the result is true only when "gcm.n.e" or
        // "gcm.notification.e" holds exactly "1", so "true" or a missing key yield false.
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * Copies the status code, message and headers, together with the url, into a RemoteMessage.
     */
    public static RemoteMessage buildMessage(OkHttpResponseHead response, String url) {
        int code = response.code;
        String message = response.message;
        HeaderList headers = response.headers;
        // Initial map capacity comes from the helpers, floored at 16.
        int capacity = MapUtils2.mapCapacity(ArrayHelper.sizeOrDefault(headers, 10));
        LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);

        Iterator iterator = headers.iterator();
        while(true) {
            TypedArrayIterator headerIterator = (TypedArrayIterator)iterator;
            if(!headerIterator.hasNext()) {
                break;
            }

            Pair pair = (Pair)headerIterator.next();
            // LinkedHashMap keeps header order; a repeated name keeps its first position but takes
            // the last value, because put replaces the value in place.
            map.put(((String)pair.getFirst()), ((String)pair.getSecond()));
        }

        return new RemoteMessage(code, message, map, url);
    }

    public ConstraintStream createCompositeConstraint(JobInfo2 job) {
        // A null job fails here with NullPointerException.
        job.getClass();
        Iterable iterable = (Iterable)((List)this.delegate);
        ArrayList list1 = new ArrayList();
        // Keeps the selectors whose canUse accepts the job, in list order.
        for(Object object: iterable) {
            Object candidate = object;
            if(((ProfileSelector)candidate).canUse(job)) {
                list1.add(candidate);
            }
        }

        ArrayList arrayList = new ArrayList(ArrayHelper.sizeOrDefault(list1, 10));
        for(Object element: list1) {
            // Each accepted selector opens a session on the job's context; the results are
            // flattened, so one selector can contribute several streams or none.
            arrayList.add(((ProfileSelector)element).createSession(job.context));
        }

        ConstraintStream[] streams = (ConstraintStream[])((Collection)IterableUtils.flatten(arrayList)).toArray(new ConstraintStream[0]);
        // All streams are merged through a SharedFlowCollector built with 3 and passed to
        // CompositionRunner.compose; when no selector accepts the job, the array is empty.
        return CompositionRunner.compose(new SharedFlowCollector(3, streams));
    }

    /**
     * Turns each member of the classifier's declaration into at most one dependency type, in
     * member order.
     */
    @Override
    public Iterable collectDependencies(Object object) {
        TypeMapper mapper = (TypeMapper)this.delegate;
        Collection collection = ((ClassifierType)object).getDeclaration().getMemberNames();
        collection.getClass();
        Iterable iterable = (Iterable)collection;
        ArrayList list = new ArrayList();
        for (Object member : iterable) {
            // A member with no type holder, or whose argument is not a ClassifierType, adds
            // nothing.
            TypeHolder typeInfo = ((FilterNode)member).getTypeInfo().getHolder();
            TypeHolder argument = null;
            if (typeInfo != null) {
                argument = typeInfo.getArgument();
            }
            ClassifierType classifierType = argument instanceof ClassifierType ? (ClassifierType) argument : null;
            ClassifierType mapped = null;
            if (classifierType != null) {
                // The mapper's result wins; when it returns null the unmapped classifier is added,
                // so a type X without a mapping is kept as X.
                mapped = mapper.map(classifierType);
                if (mapped == null) {
                    mapped = classifierType;
                }
            }
            if (mapped != null) {
                list.add(mapped);
            }
        }
        return list;
    }

    /**
     * Returning null means nested annotations get no visitor.
     */
    @Override
    public MetadataVisitor visitAnnotation(KAnnotation annotation, KName name) {
        return null;
    }

    /**
     * "data" and "filePartClassNames" share string-list visitor mode 0, "strings" uses mode 1, and
     * any other name gets null, so its values are skipped.
     */
    @Override
    public AnnotationVisitor createVisitor(KName kName) {
        String visitEnd = kName.asString();
        if(!"data".equals(visitEnd) && !"filePartClassNames".equals(visitEnd)) {
            if("strings".equals(visitEnd)) {
                return new StringListVisitor(this, 1);
            }

            return null;
        }

        return new StringListVisitor(this, 0);
    }

    /**
     * No work is needed when visiting ends; values are stored as they arrive through
     * setMetadataValue.
     */
    @Override
    public void visitEnd(KName kName, KAnnotation annotation, KName kName2) {
    }

    /**
     * Null or empty values yield null without logging; a non-integer such as "12a" is logged with
     * the prefix-stripped key and also yields null.
     */
    public Integer getIntegerParam(String key) {
        String param = this.getParam(key);
        if (!TextUtils.isEmpty(param)) {
            try {
                return Integer.parseInt(param);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + param + ") into an int");
            }
        }

        return null;
    }

    /**
     * Ignored values need no handling.
     */
    @Override
    public void onIgnored(KName kName, KAnnotationValue kAnnotationValue) {
    }

    /**
     * Null or empty values yield null; malformed JSON is logged and also yields null, so callers
     * see no difference between missing and broken input.
     */
    public JSONArray getJsonArrayParam(String key) {
        String param = this.getParam(key);
        if (!TextUtils.isEmpty(param)) {
            try {
                return new JSONArray(param);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + param + ", falling back to default");
            }
            return null;
        }
        return null;
    }

    @Override
    public void setMetadataValue(KName kName, Object value) {
        // Only two keys are stored. version is set only for an int[] and is otherwise left as it
        // was; multifileClassName is replaced on every call, becoming null for a non-String value.
        // Other keys are ignored.
        KotlinMetadataHolder holder = (KotlinMetadataHolder) this.delegate;
        String key = kName.asString();
        if ("version".equals(key)) {
            if (value instanceof int[]) {
                holder.version = (int[]) value;
            }
        }
        else {
            if ("multifileClassName".equals(key)) {
                holder.multifileClassName = value instanceof String ? (String) value : null;
            }
        }
    }

    /**
     * Trims only the short prefix for log messages: "gcm.n.title" becomes "title", while
     * "gcm.notification.title" is returned unchanged.
     */
    public static String stripNotificationPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring("gcm.n.".length()) : key;
    }

    /**
     * Needs a JSON array of exactly three items: a color string for Color.parseColor, then two
     * ints read with optInt, so non-numbers become 0. ["#00FF00", 500, 1000] gives [-16711936,
     * 500, 1000].
     */
    public int[] getLightSettings() {
        JSONArray jsonArrayParam = this.getJsonArrayParam("gcm.n.light_settings");
        if (jsonArrayParam == null) {
            return null;
        }
        int[] array = new int[3];
        try {
            if (jsonArrayParam.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }

            int color = Color.parseColor(jsonArrayParam.optString(0));
            // A parsed color equal to -16777216 is rejected through the IllegalArgumentException
            // catch below, the same path an unknown color string takes.
            if (color == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }

            array[0] = color;
            array[1] = jsonArrayParam.optInt(1);
            array[2] = jsonArrayParam.optInt(2);
            return array;
        } catch (JSONException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArrayParam + ". Skipping setting LightSettings");
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArrayParam + ". " + e.getMessage() + ". Skipping setting LightSettings");
            return null;
        }
        return null;
    }

    public boolean getBooleanParam(String key) {
        String param = this.getParam(key);
        // True for "1" or any casing of "true"; a missing key gives false, since
        // parseBoolean(null) is false.
        return "1".equals(param) || Boolean.parseBoolean(param);
    }

    public String getLocKey(String key) {
        // Goes through getParam, so the "gcm.notification." fallback applies to "_loc_key" names
        // as well.
        return this.getParam(key.concat("_loc_key"));
    }

    /**
     * Records the url through reactInstance.a.a before ReactInstance.a runs with the asset
     * manager.
     */
    @Override  // com.facebook.react.bridge.JSBundleLoaderDelegate
    public void loadScriptFromAssets(AssetManager assetManager, String url, boolean loadSynchronously) {
        assetManager.getClass();
        url.getClass();
        ReactInstance reactInstance = (ReactInstance) this.delegate;
        reactInstance.a.a.set(url);
        ReactInstance.a(reactInstance, assetManager, url);
    }

    /**
     * Each array element becomes a String through optString; the String[] is returned as Object[]
     * so it can be passed straight to getString's format arguments.
     */
    public Object[] getLocArgs(String key) {
        JSONArray jsonArrayParam = this.getJsonArrayParam(key.concat("_loc_args"));
        if (jsonArrayParam == null) {
            return null;
        }
        int length = jsonArrayParam.length();
        String[] array = new String[length];
        for (int i = 0; i < length; ++i) {
            array[i] = jsonArrayParam.optString(i);
        }
        return array;
    }

    /**
     * Unlike the two script loaders, this one does not record the url before calling
     * ReactInstance.b.
     */
    @Override  // com.facebook.react.bridge.JSBundleLoaderDelegate
    public void loadSplitBundleFromFile(String path, String url) {
        path.getClass();
        url.getClass();
        ReactInstance.b((ReactInstance) this.delegate, path, url);
    }

    /**
     * Missing or empty values yield null; a non-numeric value is logged and also yields null.
     */
    public Long getEventTime() {
        String param = this.getParam("gcm.n.event_time");
        if (!TextUtils.isEmpty(param)) {
            try {
                return Long.parseLong(param);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix("gcm.n.event_time") + "(" + param + ") into a long");
            }
        }

        return null;
    }

    // Copy of the data that keeps only the "google.c.a." keys and "from".
    public Bundle filterBundle() {
        Bundle data = (Bundle)this.delegate;
        Bundle bundle = new Bundle(data);
        // Loops over the original's keys while removing from the copy, so the set being iterated
        // is never modified.
        for (String key : data.keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    /**
     * Records sourceURL through reactInstance.a.a before ReactInstance.b loads the file.
     */
    @Override  // com.facebook.react.bridge.JSBundleLoaderDelegate
    public void loadScriptFromFile(String fileName, String sourceURL, boolean loadSynchronously) {
        fileName.getClass();
        sourceURL.getClass();
        ReactInstance reactInstance = (ReactInstance) this.delegate;
        reactInstance.a.a.set(sourceURL);
        ReactInstance.b(reactInstance, fileName, sourceURL);
    }

    /**
     * Only deviceURL is stored; remoteURL is only checked for null.
     */
    @Override  // com.facebook.react.bridge.JSBundleLoaderDelegate
    public void setSourceURLs(String deviceURL, String remoteURL) {
        deviceURL.getClass();
        remoteURL.getClass();
        ((ReactInstance) this.delegate).a.a.set(deviceURL);
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key when only that one is present.
    public String getParam(String key) {
        Bundle value = (Bundle)this.delegate;
        // The fallback is tried only for absent "gcm.n." keys; "gcm.n.title" absent but
        // "gcm.notification.title" present reads the latter, and when neither exists getString
        // returns null.
        if(!value.containsKey(key) && key.startsWith("gcm.n.")) {
            String key2 = !key.startsWith("gcm.n.") ? key : key.replace("gcm.n.", "gcm.notification.");
            if(value.containsKey(key2)) {
                key = key2;
            }
        }

        return value.getString(key);
    }

    /**
     * Needs at least two items; each is read with optLong, so non-numbers become 0. [0, 250, 100]
     * gives {0, 250, 100}, while [300] is logged and yields null.
     */
    public long[] getVibrateTimings() {
        JSONArray jsonArrayParam = this.getJsonArrayParam("gcm.n.vibrate_timings");
        if (jsonArrayParam == null) {
            return null;
        }
        try {
            if (jsonArrayParam.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = jsonArrayParam.length();
            long[] array2 = new long[length];
            for (int i = 0; i < length; ++i) {
                array2[i] = jsonArrayParam.optLong(i);
            }
            return array2;
        } catch (final JSONException | NumberFormatException ex) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArrayParam + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    /**
     * Lookup order: a literal value for key wins; otherwise key + "_loc_key" names a string
     * resource in packageName, formatted with key + "_loc_args" when those are present.
     */
    public String getLocalizedString(Resources resources, String packageName, String key) {
        String param = this.getParam(key);
        if (!TextUtils.isEmpty(param)) {
            return param;
        }

        String loc_key = this.getLocKey(key);
        if (TextUtils.isEmpty(loc_key)) {
            return null;
        }

        // getIdentifier returns 0 when no resource exists; that case is logged and yields null.
        int identifier = resources.getIdentifier(loc_key, "string", packageName);
        if (identifier == 0) {
            Log.w("NotificationParams", stripNotificationPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
            return null;
        }

        Object[] loc_args = this.getLocArgs(key);
        if (loc_args == null) {
            return resources.getString(identifier);
        }

        try {
            return resources.getString(identifier, loc_args);
        } catch (MissingFormatArgumentException ex) {
            Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(loc_args) + " Default value will be used.", ex);
            return null;
        }
    }

    /**
     * Each of the ten log methods writes to logcat at one level and forwards tag and message to
     * the module under the matching level name; the Throwable variants pass it to logcat only. The
     * level comes from the body, not the name: logDebug and logError use warn, logInfo and logWtf
     * error, logTrace and logException info, logCritical and logNotice debug.
     */
    @Override
    public void logTrace(String tag, String message) {
        tag.getClass();
        message.getClass();
        Log.i(tag, message);
        ((MLRNLogModule)this.delegate).onLog("info", tag, message);
    }

    @Override
    public void logDebug(String tag, String message) {
        tag.getClass();
        message.getClass();
        Log.w(tag, message);
        ((MLRNLogModule)this.delegate).onLog("warn", tag, message);
    }

    @Override
    public void logInfo(String tag, String message) {
        tag.getClass();
        message.getClass();
        Log.e(tag, message);
        ((MLRNLogModule)this.delegate).onLog("error", tag, message);
    }

    @Override
    public void logVerbose(String tag, String message) {
        tag.getClass();
        message.getClass();
        Log.v(tag, message);
        ((MLRNLogModule)this.delegate).onLog("verbose", tag, message);
    }

    @Override
    public void logException(String tag, String message, Throwable throwable) {
        tag.getClass();
        message.getClass();
        throwable.getClass();
        Log.i(tag, message, throwable);
        ((MLRNLogModule)this.delegate).onLog("info", tag, message);
    }

    @Override
    public void logError(String tag, String message, Throwable throwable) {
        tag.getClass();
        message.getClass();
        throwable.getClass();
        Log.w(tag, message, throwable);
        ((MLRNLogModule)this.delegate).onLog("warn", tag, message);
    }

    @Override
    public void logFailure(String tag, String message, Throwable throwable) {
        tag.getClass();
        message.getClass();
        throwable.getClass();
        Log.v(tag, message, throwable);
        ((MLRNLogModule)this.delegate).onLog("verbose", tag, message);
    }

    @Override
    public void logCritical(String tag, String message, Throwable throwable) {
        tag.getClass();
        message.getClass();
        throwable.getClass();
        Log.d(tag, message, throwable);
        ((MLRNLogModule)this.delegate).onLog("debug", tag, message);
    }

    @Override
    public void logWtf(String tag, String message, Throwable throwable) {
        tag.getClass();
        message.getClass();
        throwable.getClass();
        Log.e(tag, message, throwable);
        ((MLRNLogModule)this.delegate).onLog("error", tag, message);
    }

    @Override
    public void logNotice(String tag, String message) {
        tag.getClass();
        message.getClass();
        Log.d(tag, message);
        ((MLRNLogModule)this.delegate).onLog("debug", tag, message);
    }

    /**
     * Records the expected size on the registered upload, if any, under DebugConfig.LOCK; the
     * event is emitted after the lock is released, even when no upload with this id exists.
     */
    public void emitUploadBegin(long expectedBytes, String id) {
        id.getClass();
        Object lock = DebugConfig.LOCK;
        DebugConfig config = (DebugConfig)this.delegate;
        synchronized(lock) {
            UploadConfig config1 = (UploadConfig)config.uploads.get(id);
            if(config1 != null) {
                config1.hasTotal = true;
                config1.totalBytes = expectedBytes;
            }
        }

        EventEmitter emitter = (EventEmitter)((DebugConfig)this.delegate).emitter.getValue();
        emitter.getClass();
        WritableMap writableMap = Arguments.createMap();
        writableMap.putString("id", id);
        // WritableMap has no long setter, so byte counts travel as doubles, exact up to 2^53.
        writableMap.putDouble("expectedBytes", expectedBytes);
        emitter.emit("uploadBegin", writableMap);
    }

    /**
     * Completion marks the entry with status 3, drops it from uploads and the tracker, and
     * persists the remaining map within one hold of the lock, then emits "uploadComplete" outside
     * it.
     */
    public void emitUploadComplete(String id, int responseCode, String responseBody, LinkedHashMap responseHeaders, List parts, long bytesUploaded, long bytesTotal) {
        id.getClass();
        Object lock = DebugConfig.LOCK;
        DebugConfig config = (DebugConfig)this.delegate;
        synchronized(lock) {
            UploadConfig config1 = (UploadConfig)config.uploads.get(id);
            if(config1 != null) {
                config1.status = 3;
            }

            config.uploads.remove(id);
            config.tracker.remove(id);
            config.store.persist(config.uploads);
        }

        EventEmitter emitter = (EventEmitter)((DebugConfig)this.delegate).emitter.getValue();
        emitter.getClass();
        WritableMap map = Arguments.createMap();
        map.putString("id", id);
        map.putInt("responseCode", responseCode);
        map.putString("responseBody", responseBody);
        map.putMap("responseHeaders", EventEmitter.toWritableMap(responseHeaders));
        // A null parts list leaves the "parts" key out of the event; otherwise each part becomes
        // its own map, in list order.
        if(parts != null) {
            WritableArray array = Arguments.createArray();
            for(Object part: parts) {
                UploadPart uploadPart = (UploadPart)part;
                WritableMap container = Arguments.createMap();
                container.putInt("partNumber", uploadPart.partNumber);
                container.putInt("responseCode", uploadPart.responseCode);
                container.putString("responseBody", uploadPart.responseBody);
                container.putMap("responseHeaders", EventEmitter.toWritableMap(uploadPart.responseHeaders));
                container.putDouble("bytes", uploadPart.bytes);
                array.pushMap(container);
            }

            map.putArray("parts", array);
        }

        map.putDouble("bytesUploaded", bytesUploaded);
        map.putDouble("bytesTotal", bytesTotal);
        emitter.emit("uploadComplete", map);
    }

    /**
     * Same bookkeeping as completion but with status 2, followed by an "uploadFailed" event
     * carrying the code and message.
     */
    public void emitUploadFailed(int errorCode, String id, String error) {
        id.getClass();
        Object lock = DebugConfig.LOCK;
        DebugConfig config = (DebugConfig)this.delegate;
        synchronized(lock) {
            UploadConfig config1 = (UploadConfig)config.uploads.get(id);
            if(config1 != null) {
                config1.status = 2;
            }

            config.uploads.remove(id);
            config.tracker.remove(id);
            config.store.persist(config.uploads);
        }

        EventEmitter emitter = (EventEmitter)((DebugConfig)this.delegate).emitter.getValue();
        emitter.getClass();
        WritableMap map = Arguments.createMap();
        map.putString("id", id);
        map.putInt("errorCode", errorCode);
        map.putString("error", error);
        emitter.emit("uploadFailed", map);
    }

    /**
     * Progress is stored on the entry under the lock, then the tracker is updated outside it; an
     * unknown id still reaches the tracker.
     */
    public void onUploadProgress(long bytesUploaded, String id, long totalBytes) {
        id.getClass();
        Object lock = DebugConfig.LOCK;
        DebugConfig config = (DebugConfig)this.delegate;
        synchronized(lock) {
            UploadConfig config1 = (UploadConfig)config.uploads.get(id);
            if(config1 != null) {
                config1.bytesUploaded = bytesUploaded;
                config1.totalBytes = totalBytes;
            }
        }

        ((DebugConfig)this.delegate).tracker.updateProgress(bytesUploaded, id, totalBytes);
    }

    /**
     * Passes the result unchanged to the stored Function1.
     */
    @Override
    public void onSuccess(Object result) {
        ((Function1)this.delegate).invoke(result);
    }

    /**
     * Failures are only logged; no callback learns of them.
     */
    @Override
    public void onFailure(Exception exception) {
        Logger.e("Mbgl-LocationComponent", "Failed to obtain location update", exception);
    }

    /**
     * When SdkCheck.isAtLeast() is false, the request is posted to the view's main executor inside
     * a MultiTaskRunnable and this call returns without touching the view.
     */
    @Override
    public void onSurfaceRequested(SurfaceRequestInfo surfaceRequestInfo) {
        if(!SdkCheck.isAtLeast()) {
            MainExecutors.mainExecutor(((CameraPreviewView)this.delegate).getContext()).execute(new MultiTaskRunnable(this,
                    27, surfaceRequestInfo));
            return;
        }

        DebugLog.print("PreviewView", "Surface requested by Preview.");
        SelectionHost host = surfaceRequestInfo.selection;
        ((CameraPreviewView)this.delegate).snapshot = host.getSnapshot();
        ViewportState viewportState = ((CameraPreviewView)this.delegate).viewportState;
        Rect rect = host.getSnapshot().getViewport();
        viewportState.getClass();
        new Rational(rect.width(), rect.height());
        // The crop rect is assigned while holding the viewportState monitor.
        synchronized(viewportState) {
            viewportState.cropRect = rect;
        }

        surfaceRequestInfo.addListener(MainExecutors.mainExecutor(((CameraPreviewView)this.delegate).getContext()), new EncoderTask(this, host,
                surfaceRequestInfo, 7));
        CameraPreviewView view = (CameraPreviewView)this.delegate;
        PreviewImplementation runner = view.runner;
        PreviewScale scale = view.scaleType;
        // The current runner is kept only when it is a SurfaceViewRunner and the request does not
        // need a texture view; any other runner, including an existing TextureViewRunner, is
        // replaced by a fresh one.
        if(!(runner instanceof SurfaceViewRunner) || CameraPreviewView.isTextureViewRequired(surfaceRequestInfo,
                scale)) {
            CameraPreviewView view2 = (CameraPreviewView)this.delegate;
            boolean textureRequired = CameraPreviewView.isTextureViewRequired(surfaceRequestInfo, view2.scaleType);
            CameraPreviewView view3 = (CameraPreviewView)this.delegate;
            PreviewStreamState streamState = view3.streamState;
            PreviewImplementation next;
            if(textureRequired) {
                TextureViewRunner textureViewRunner = new TextureViewRunner(view3, streamState);
                next = textureViewRunner;
                // A new texture runner starts not ready, with an empty pending-surface holder.
                textureViewRunner.isReady = false;
                textureViewRunner.pendingSurface = new AtomicReference();
            }
            else {
                next = new SurfaceViewRunner(view3, streamState);
            }

            view2.runner = next;
        }

        CameraPreviewView view4 = (CameraPreviewView)this.delegate;
        // Built after the runner choice, so the session holds the runner that will process this
        // request; it is stored and registered before processing starts.
        SurfaceSession session = new SurfaceSession(host.getSnapshot(), view4.displayInfo, view4.runner);
        ((CameraPreviewView)this.delegate).sessionRef.set(session);
        host.getCallback().register(MainExecutors.mainExecutor(((CameraPreviewView)this.delegate).getContext()), session);
        ((CameraPreviewView)this.delegate).runner.process(surfaceRequestInfo, new EncoderTask(this,
                session, host, 8));
        CameraPreviewView view5 = (CameraPreviewView)this.delegate;
        // addView throws IllegalStateException for a view that already has a parent, so the
        // overlay is added only when it is not yet a child.
        if(view5.indexOfChild(view5.overlay) == -1) {
            CameraPreviewView view6 = (CameraPreviewView)this.delegate;
            view6.addView(view6.overlay);
        }
    }

    public Object requestGet(RequestParams requestParams, SuspendContinuation continuation) {
        // Each request gets its own client from a builder of the shared one, with timeoutMillis
        // checked and set as the call timeout.
        HttpClientBuilder builder = ((HttpClient)this.delegate).newBuilder();
        long timeoutMillis = requestParams.timeoutMillis;
        builder.callTimeout = Durations.checkDuration("timeout", timeoutMillis, TimeUnit.MILLISECONDS);
        HttpClient client = new HttpClient(builder);
        RequestBuilder requestBuilder = new RequestBuilder(7);
        requestBuilder.url((String)requestParams.url);
        // Every header entry is added in map order; keys and values must be Strings.
        for(Map.Entry entry: (Set<Map.Entry>)((Map)requestParams.headers).entrySet()) {
            requestBuilder.addHeader((String)entry.getKey(), (String)entry.getValue());
        }

        requestBuilder.method("GET", null);
        HttpRequest request = requestBuilder.build();
        HttpCall call = new HttpCall(client, request, false);
        CancellableSuspension suspension = new CancellableSuspension(1,
                ContinuationHelper.intercept(continuation));
        // Cancellation is wired before enqueue, so cancelling the suspended caller runs
        // CancelAction with this call; ResponseCallback receives the suspension and this bridge.
        suspension.initCancellability();
        suspension.invokeOnCancellation(new CancelAction(2, call));
        call.enqueue(new ResponseCallback(suspension, this));
        return suspension.getResult();
    }

    @Override
    public void onResult(FileView result) {
        // A cleared weak reference silently drops the result.
        ResultSink sink = (ResultSink)((WeakReference)this.delegate).get();
        if(sink != null) {
            sink.deliver(result.getPath(), false);
        }
    }

    @Override
    public void onCleanup() {
    }

    /**
     * Rejects a null name, then asks the UIManagerModule to resolve it as a direct event name.
     */
    @Override
    public String resolveCustomEventName(String s) {
        s.getClass();
        return ((UIManagerModule)this.delegate).resolveCustomDirectEventName(s);
    }

    @Override
    public int getStartAfterPadding() {
        return ((LayoutManagerHelper)this.delegate).getPaddingStart();
    }

    /**
     * End of the usable area is the total space minus end padding, e.g. 1080 - 16 = 1064.
     */
    @Override
    public int getEndAfterPadding() {
        LayoutManagerHelper helper = ((LayoutManagerHelper)this.delegate);
        return helper.totalSpace - helper.getPaddingEnd();
    }

    /**
     * Subtracts the decoration inset and top margin from the view's top: 100 - 4 - 8 = 88; only
     * the vertical axis is measured.
     */
    @Override
    public int getDecoratedStart(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams)view.getLayoutParams();
        return view.getTop() - ((ItemLayoutParams)view.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
    }

    /**
     * Adds the bottom decoration inset and margin to the view's bottom, mirroring
     * getDecoratedStart.
     */
    @Override
    public int getDecoratedEnd(View view) {
        ViewGroup.MarginLayoutParams layoutParams = (ItemLayoutParams)view.getLayoutParams();
        return view.getBottom() + ((ItemLayoutParams)view.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
    }

    @Override
    public View getChildAt(int i) {
        return ((LayoutManagerHelper)this.delegate).getChild(i);
    }

    @Override
    public Object invokeFunction(InvokeRequest invocationRequest) {
        return ((Invoker)this.delegate).invoke(invocationRequest);
    }

    /**
     * Returns true only when no selector reports the job as supported; matching selectors are
     * logged by name along with the job id.
     */
    public boolean checkConstraints(JobInfo2 job) {
        Iterable iterable = (Iterable)((List)this.delegate);
        ArrayList list1 = new ArrayList();
        for(Object object: iterable) {
            Object candidate = object;
            if(((ProfileSelector)candidate).isSupported(job)) {
                list1.add(candidate);
            }
        }

        if(!list1.isEmpty()) {
            Logger4.get().info(Tags.TAG, "Work " + job.id + " constrained by " + IterableUtils.joinToString(list1,
                    null, null, null, TerminateToken.NAME_FORMATTER, 31));
        }

        return list1.isEmpty();
    }

    @Override
    public String toString() {
        switch(this.kind) {
            case 1: {
                PropertyOwner propertyOwner = (PropertyOwner)this.delegate;
                // Prints the owner followed by the key set of the map read through
                // PropertyDelegates for PROPERTIES[0], such as "owner: [a, b]".
                return propertyOwner + ": " + ((Map)PropertyDelegates.getValue(propertyOwner.delegates,
                        PropertyOwner.PROPERTIES[0])).keySet();
            }
            default: {
                return super.toString();
            }
        }
    }
}
