/*
 * Bundles unrelated callback and helper roles into one class, where the kind field and the
 * constructor that set it decide what payload and extra hold and which branch of accept, onSuccess
 * and handleFailure runs. Some kinds bridge Play services binders: they write arguments into a
 * Parcel, send it through a proxy, and report through a task source or a ServiceCallException.
 * Other kinds wrap a tab view for padding math, a layout helper for bounds checks, a Resources
 * lookup by name, a per-key registry of class bindings, or a method descriptor table. Methods cast
 * payload and extra to the types their kind expects, so calling one on the wrong kind fails with
 * ClassCastException.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Future;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.cynovia.R;

// Multi-purpose callback and helper; the kind field selects which behaviour applies.
public final class MultiHelper implements ChainSource, TaskCompletionListener, ServiceResultHandler, ViewBinder, PlatformContextSupplier {

    /**
     * Selects the branch in the switch-based methods; their default branches cover every kind not
     * listed.
     */
    public final int kind;
    public final Object payload;
    /**
     * Second per-kind object; unlike payload it is not final.
     */
    public Object extra;

    public MultiHelper(Object extra, int kind, Object payload) {
        this.kind = kind;
        this.extra = extra;
        this.payload = payload;
    }

    public MultiHelper(int kind) {
        this.kind = kind;
        // Kind 8 gets a 16-slot reference list with a queue, and kind 9 gets two weak-keyed
        // synchronized maps. Any other kind gets the ordered key list and key-to-list map used by
        // listFor and findImplementations.
        switch (kind) {
            case 8:
                payload = new MutableNodeList(new Reference[16]);
                extra = new ReferenceQueue();
                break;
            case 9:
                payload = Collections.synchronizedMap(new WeakHashMap());
                extra = Collections.synchronizedMap(new WeakHashMap());
                break;
            default:
                payload = new ArrayList();
                extra = new HashMap();
                break;
        }
    }

    public MultiHelper(BottomTabsView tabsView) {
        kind = 5;
        payload = tabsView;
        // disabled, selected, focused and default states
        extra = new int[][]{{-16842910}, {16842913}, {16842908}, new int[0]};
    }

    public MultiHelper(ChildLayoutHelper layoutHelper) {
        kind = 7;
        payload = layoutHelper;
        // One BoundsCheck is allocated here and reused by every bounds query on this instance.
        BoundsCheck boundsCheck = new BoundsCheck();
        boundsCheck.flags = 0;
        extra = boundsCheck;
    }

    public MultiHelper(int kind, Object obj1, Object obj2, boolean flag) {
        this.kind = kind;
        payload = obj1;
        extra = obj2;
    }

    public MultiHelper(Context ctx) {
        this.kind = 4;
        Checks.checkNotNull(ctx);
        this.payload = ctx.getResources();
        // Stores the package that owns this known string resource, so that getStringByName
        // resolves names inside it.
        this.extra = ((Resources) payload).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    public MultiHelper(PlatformOptions options) {
        this.kind = 13;
        this.extra = new ScannerInternals();
        this.payload = options;
        MarkdownContactsHelper.ensureInitialized();
    }

    public static Drawable applyInset(Drawable drawable, float scale, float maxPaddingScale) {
        // Returns the drawable as is when it is null or scale already reaches maxPaddingScale; one
        // without a positive intrinsic size is also left alone.
        if (drawable == null || scale >= maxPaddingScale) {
            return drawable;
        }
        int maxSize = Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        if (maxSize > 0) {
            // Applied on every side: a 24 px drawable with scale 1 and maxPaddingScale 2 gives (2
            // - 1) * 24 / (2 * 1) = 12; a result truncated to zero leaves the drawable unchanged.
            int inset = (int) ((maxPaddingScale - scale) * maxSize / (2.0f * scale));
            if (inset > 0) {
                return new InsetDrawable(drawable, inset);
            }
        }
        return drawable;
    }

    @Override
    public Object invokeFunction(Object obj) {
        // Treats extra as a one-argument function and returns its result.
        return ((Function1) extra).invoke(obj);
    }

    @Override
    public void accept(Object o, Object o2) {
        int i = kind;
        Object obj = payload;
        Object obj2 = extra;

        // Any kind other than 10 treats payload as an UpdateRequest, extra as a PendingIntent and
        // o2 as the task source; the PendingIntent must not be null.
        switch (i) {
            default:
                UpdateRequest request = (UpdateRequest) obj;
                PendingIntent pendingIntent = (PendingIntent) obj2;
                com.google.android.gms.common.internal.a client = (ServiceClient) o;
                ResultTaskSource taskSource = (ResultTaskSource) o2;
                client.getClass();
                Checks.checkNotNull(pendingIntent, "PendingIntent must be specified.");
                BinderProxy proxy = (RequestServiceProxy) client.q();
                // The callback binder wraps the task source and is written last, after the request
                // and the PendingIntent.
                StatusCallback callback = new StatusCallbackBinder(0, taskSource);
                Parcel l = proxy.obtainRequest();
                ParcelHelper.writeParcelable(l, request);
                ParcelHelper.writeParcelable(l, pendingIntent);
                ParcelHelper.writeBinder(l, callback);
                proxy.sendRequest(l, 57);
                break;

            // Kind 10 writes a callback binder wrapping the task source, then the request, the
            // client's identifier and the call options, in that order.
            case 10:
                RemoteApiClient apiClient = (RemoteApiClient) obj;
                RemoteRequest remoteRequest = (RemoteRequest) obj2;
                ResultTaskSource taskSource2 = (ResultTaskSource) o2;

                RemoteCallback remoteCallback = new RemoteCallback(apiClient, taskSource2, 3);
                BinderProxy proxy2 = (RemoteServiceProxy) ((RemoteServiceClient) o).q();
                CallOptions options = DelayHelper.get();
                String str = apiClient.identifier;

                Parcel h = proxy2.obtainData();
                int marker = ParcelWriter.initMarker;

                h.writeStrongBinder(remoteCallback);
                ParcelWriter.writeParcelable(h, remoteRequest);
                h.writeString(str);
                ParcelWriter.writeParcelable(h, options);
                proxy2.sendData(h, 4);
                break;
        }
    }

    public void notifyPendingResults(boolean z, Status status) {
        HashMap hashMap;
        // Each map is copied while holding the map itself, which is the lock a synchronized map
        // uses, so callbacks then run on snapshots without holding either lock.
        synchronized (payload) {
            hashMap = new HashMap((Map) payload);
        }
        HashMap hashMap2;
        synchronized (extra) {
            hashMap2 = new HashMap((Map) extra);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            // With z set every entry is notified; otherwise only entries whose value is true.
            // Pending results get the status, and task sources get a StatusException wrapping it.
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).f(status);
            }
        }
        for (Map.Entry entry2 : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (z || ((Boolean) entry2.getValue()).booleanValue()) {
                ((ResultTaskSource) entry2.getKey()).setError(new StatusException(status));
            }
        }
    }

    @Override
    public Object callAuthService(IBinder iBinder) throws ServiceCallException {
        int marker = AuthServiceConstants.initMarker;
        AuthManagerService service;
        if (iBinder == null) {
            service = null;
        } else {
            // A binder in the same process yields its local implementation; otherwise it is
            // wrapped in a proxy for the same descriptor.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.auth.IAuthManagerService");
            if (queryLocalInterface instanceof AuthManagerService) {
                service = (AuthManagerService) queryLocalInterface;
            } else {
                service = new AuthManagerServiceProxy(iBinder, "com.google.android.auth.IAuthManagerService", 2);
            }
        }

        BinderProxy proxy = (AuthManagerServiceProxy) service;

        String str = (String) this.payload;
        Bundle bundle = (Bundle) extra;

        Parcel obtain = Parcel.obtain();
        // Writes the interface token, the string from payload and the bundle from extra, then
        // makes a blocking call and reads a Bundle from the reply.
        obtain.writeInterfaceToken(proxy.descriptor);
        obtain.writeString(str);
        ParcelCodec.writeTyped(obtain, bundle);

        Parcel m = proxy.callForReply(obtain, 2);
        Bundle bundle2 = (Bundle) ParcelCodec.readTyped(m, Bundle.CREATOR);
        // The reply parcel is recycled once the bundle has been read from it.
        m.recycle();

        // A null reply is logged and reported, then thrown as a failure.
        if (bundle2 == null) {
            ServiceLog.logger.log("Service call returned null.");
            ErrorReporter.reportError("Service unavailable.");
            throw new ServiceCallException("Service unavailable.", 5);
        }
        String string = bundle2.getString("Error");
        // booleanResult true means success and returns null; otherwise the "Error" string, which
        // may be null, becomes the exception message.
        if (bundle2.getBoolean("booleanResult")) {
            return null;
        } else {
            throw new ServiceCallException(string, 5);
        }
    }


    @Override
    public Object invokeBiFunction(ChainStep step, Object obj2) {
        Object obj = payload;
        // Treats payload as a two-argument function applied to the step and the value.
        return ((Function2) obj).invoke(step, obj2);
    }

    @Override
    public void onSuccess(Object o) {
        int i = kind;
        Object result = o;

        Object obj1 = payload;
        Object obj2 = extra;

        switch (i) {
            // Any kind but 0 fails the state check when the result code is 3. It then releases the
            // SurfaceTexture in payload and clears the controller's pending request.
            default:
                StateChecks.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.", ((SurfaceResultValue) result).code != 3);
                DebugLog.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
                ((SurfaceTexture) obj1).release();
                TextureViewController controller = ((SurfaceReleaseCallback) obj2).controller;
                if (controller.pendingRequest != null) {
                    controller.pendingRequest = null;
                }
                break;

            case 0:
                CodecStateHolder codecStateHolder = (CodecStateHolder) result;
                VideoRecorder recorder = (VideoRecorder) this.extra;
                DebugLog.debug("Recorder", "VideoEncoder can be released: " + codecStateHolder);
                // A null codec state is only logged; nothing else changes.
                if (codecStateHolder != null) {
                    Future future = recorder.releaseFuture;
                    // cancel(false) does not interrupt a running release; the encoder is released
                    // here only when the cancel succeeded and the active encoder is this same
                    // instance.
                    boolean cancel = future != null && future.cancel(false);
                    CodecStateHolder activeEncoder;
                    if (cancel && (activeEncoder = recorder.activeEncoder) != null && activeEncoder == codecStateHolder) {
                        VideoRecorder.releaseEncoder(activeEncoder);
                    }

                    // Installs the encoder session from payload and clears pending state before
                    // refreshing.
                    recorder.encoderSession = (VideoEncoderSession) obj1;
                    recorder.updatePendingState(null);
                    recorder.refresh(false);
                }
                break;
        }
    }

    @Override
    public void handleFailure(Throwable th) {
        // Kind 0 only logs the failure; every other kind rethrows it wrapped in an
        // IllegalStateException.
        switch (kind) {
            default:
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", th);
            case 0:
                DebugLog.debug("Recorder", "Error in ReadyToReleaseFuture: " + th);
                return;
        }
    }


    @Override
    public Object buildPlatformContext() {
        // Combines the context held by the scanner controller in payload with the config built by
        // the supplier in extra.
        return new PlatformContextClient(((ContextHolder) ((BarcodeScanController) payload).delegate).context,
                (PlatformConfig) ((PlatformContextSupplier) extra).buildPlatformContext());
    }


    public float resolveStartPadding(TabsScreenTarget screen) {
        TabAppearance appearance = screen.getAppearance$react_native_screens_release();
        // A positive start padding from the screen's appearance wins; null, zero or negative falls
        // back to the default icon size.
        if (appearance != null) {
            Float f = appearance.startPadding;
            if (f != null && f.floatValue() > 0.0f) {
                return f.floatValue();
            }
        }
        return getDefaultIconSize();
    }

    public float resolveEndPadding(TabsScreenTarget screen) {
        TabAppearance appearance = screen.getAppearance$react_native_screens_release();
        if (appearance != null) {
            Float f = appearance.endPadding;
            if (f != null && f.floatValue() > 0.0f) {
                return f.floatValue();
            }
        }
        // Without a positive end padding, uses indicator height minus icon size plus start
        // padding: with converted values 32 and 24 and a start padding of 4, this gives 12.
        float startPadding = resolveStartPadding(screen);
        return ViewMetrics.convert((BottomTabsView) this.payload, ((BottomTabsView) this.payload).getResources().getDimensionPixelSize(R.dimen.m3_bottom_nav_item_active_indicator_height)) - getDefaultIconSize() + startPadding;
    }


    /**
     * Walks the children from index i towards i2 and returns the first one whose bounds match
     * preferredFlags; otherwise the last one matching acceptableFlags, or null.
     */
    public View findFocusableView(int i, int i2, int preferredFlags, int acceptableFlags) {
        int startAfterPadding = ((ChildLayoutHelper) payload).getStartAfterPadding();
        int endAfterPadding = ((ChildLayoutHelper) payload).getEndAfterPadding();
        // Step is +1 when walking forward and -1 backward; i2 itself is never visited, so i == i2
        // returns null at once.
        int i5 = i2 > i ? 1 : -1;
        View view = null;
        while (i != i2) {
            View childAt = ((ChildLayoutHelper) payload).getChildAt(i);
            int decoratedStart = ((ChildLayoutHelper) payload).getDecoratedStart(childAt);
            int decoratedEnd = ((ChildLayoutHelper) payload).getDecoratedEnd(childAt);
            // Overwrites the one shared BoundsCheck for each child, so calls on one instance must
            // not overlap.
            BoundsCheck boundsCheck = (BoundsCheck) extra;
            boundsCheck.parentStart = startAfterPadding;
            boundsCheck.parentEnd = endAfterPadding;
            boundsCheck.childStart = decoratedStart;
            boundsCheck.childEnd = decoratedEnd;
            if (preferredFlags != 0) {
                boundsCheck.flags = preferredFlags;
                if (boundsCheck.passes()) {
                    return childAt;
                }
            }
            if (acceptableFlags != 0) {
                boundsCheck.flags = acceptableFlags;
                if (boundsCheck.passes()) {
                    // Each later acceptable match replaces the earlier one, so the last one walked
                    // is returned.
                    view = childAt;
                }
            }
            i += i5;
        }
        return view;
    }

    public boolean isFocusableView(View view) {
        int startAfterPadding = ((ChildLayoutHelper) payload).getStartAfterPadding();
        int endAfterPadding = ((ChildLayoutHelper) payload).getEndAfterPadding();
        int decoratedStart = ((ChildLayoutHelper) payload).getDecoratedStart(view);
        int decoratedEnd = ((ChildLayoutHelper) payload).getDecoratedEnd(view);
        BoundsCheck boundsCheck = (BoundsCheck) extra;
        boundsCheck.parentStart = startAfterPadding;
        boundsCheck.parentEnd = endAfterPadding;
        boundsCheck.childStart = decoratedStart;
        boundsCheck.childEnd = decoratedEnd;
        // Same bounds check as in findFocusableView, but with one fixed flag set.
        boundsCheck.flags = 24579;
        return boundsCheck.passes();
    }



    /**
     * The default navigation bar icon dimension, converted through ViewMetrics for the tab view.
     */
    public float getDefaultIconSize() {
        return ViewMetrics.convert((BottomTabsView) payload, ((BottomTabsView) payload).getResources().getDimension(R.dimen.mtrl_navigation_bar_item_default_icon_size));
    }


    public synchronized ArrayList findImplementations(Class superClass, Class implementationClass) {
        ArrayList list;
        list = new ArrayList();
        // Walks keys in first-registration order, then each key's bindings in insertion order,
        // keeping only the first occurrence of each result class.
        ArrayList arrayList = (ArrayList) payload;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            List list2 = (List) ((HashMap) extra).get(obj);
            if (list2 != null) {
                int size2 = list2.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ClassBinding binding = (ClassBinding) list2.get(i2);
                    // A binding matches when its model class is superClass or a supertype of it,
                    // and its result class is implementationClass or a subtype of it.
                    boolean isAssignableFrom = binding.modelClass.isAssignableFrom(superClass);
                    if (isAssignableFrom && implementationClass.isAssignableFrom(binding.resultClass) && !list.contains(binding.resultClass)) {
                        list.add(binding.resultClass);
                    }
                }
            }
        }
        return list;
    }

    public synchronized List listFor(String str) {
        List list;
        // Adds the key to the ordered list only once, then creates its list lazily; the live list
        // is returned so that callers can add bindings to it.
        if (!((ArrayList) payload).contains(str)) {
            ((ArrayList) payload).add(str);
        }
        list = (List) ((HashMap) extra).get(str);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) extra).put(str, list);
        }
        return list;
    }


    public String getStringByName(String str) {
        int identifier = ((Resources) this.payload).getIdentifier(str, "string", (String) this.extra);
        // getIdentifier returns 0 when no string of that name exists, and that becomes null.
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.payload).getString(identifier);
    }

    public void defineMethod(String str, String str2, Function1 function1) {
        Map methods = ((MethodTable) this.extra).methods;
        MethodSignatureBuilder builder = new MethodSignatureBuilder(this, str, str2);
        // The callback fills the builder's parameters, return type and modifiers before they are
        // read.
        function1.invoke(builder);
        ArrayList parameters = builder.parameters;
        ArrayList arrayList2 = new ArrayList(ArrayHelper.sizeOrDefault(parameters, 10));
        Iterator it = parameters.iterator();
        while (it.hasNext()) {
            arrayList2.add((String) ((Pair) it.next()).getFirst());
        }
        // The key is payload, a dot, the name, the joined parameter descriptors in parentheses,
        // then the return descriptor. One-character return descriptors are appended as they are,
        // while longer ones go through HashHelper.surround with "L" and ';'.
        StringBuilder sb = new StringBuilder();
        sb.append((String) this.payload);
        sb.append('.');
        sb.append(str);
        sb.append('(');
        sb.append(IterableUtils.joinToString(arrayList2, "", null, null, DescriptorTransform.INSTANCE, 30));
        sb.append(')');
        String str3 = (String) builder.returnType.getFirst();
        str3.getClass();
        sb.append(str3.length() > 1 ? HashHelper.surround(';', "L", str3) : str3);
        String sb2 = sb.toString();
        TypeInfo returnInfo = (TypeInfo) builder.returnType.getSecond();
        ArrayList arrayList3 = new ArrayList(ArrayHelper.sizeOrDefault(parameters, 10));
        Iterator it2 = parameters.iterator();
        while (it2.hasNext()) {
            arrayList3.add((TypeInfo) ((Pair) it2.next()).getSecond());
        }
        // An existing entry with the same key is replaced.
        methods.put(sb2, new MethodDescriptor(returnInfo, arrayList3, builder.modifiers));
    }

}
