/*
 * Runs one of many small, unrelated jobs chosen by a task id fixed at construction, and each job
 * casts the shared target object to the type it expects. The jobs include firing sheet events,
 * opening a cached preference store, building and caching the app's React host, creating
 * JavaScript module objects, assembling a markdown node handler table and probing window
 * extensions by reflection. Several jobs guard shared static state with a lock or a null check, so
 * later calls reuse the earlier result. Any failure, checked or not, leaves invoke as the original
 * Throwable.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.lifecycle.LifecycleOwner;

import com.eko.ResumableDownloadService;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.defaults.DefaultComponentsRegistry;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.hermes.HermesInstance;
import com.facebook.react.uimanager.events.EventDispatcher;
import com.horcrux.svg.SvgPackage;
import com.hotupdater.HotUpdaterModule;
import com.oblador.performance.PerformanceModule;
import com.swmansion.enriched.markdown.parser.MarkdownASTNode;
import com.swmansion.reanimated.ReanimatedPackage;
import com.swmansion.worklets.WorkletsPackage;

import expo.modules.kotlin.jni.JNIDeallocator;
import expo.modules.kotlin.jni.JavaScriptModuleObject;
import expo.modules.kotlin.jni.decorators.JSDecoratorsBridgingObject;

import io.github.expo.modules.v2.react.ReactRuntime;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

import net.cynovia.MainApplication;

/**
 * Implements Factory's no-argument invoke; one instance runs the same task on the same target each
 * time it is called, and it may be called more than once.
 */
public final class SwitchTask implements Factory {
   /**
    * Selects the branch of invoke: the values 0 to 28 have their own case, and every other value
    * takes the default branch.
    */
   public final int taskId;
   /**
    * The object the chosen branch works on; its runtime type must match the cast in that branch,
    * or invoke fails with ClassCastException.
    */
   public final Object target;

    public SwitchTask(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Takes the pending awaiter and checks the state under the manager's state lock, so both see
     * the same moment. If the state is ShuttingDown or ordered before it, a cancellation carrying
     * closeCause is thrown and the awaiter just taken is never resumed.
     */
    private final Object resumeFrameAwaiter() {
        CacheManager cacheManager = (CacheManager) this.target;
        FrameAwaiter awaiter;
        synchronized (cacheManager.stateLock) {
            awaiter = cacheManager.takeAwaiter();
            if (((ManagerState) cacheManager.state.getValue()).compareTo(ManagerState.ShuttingDown) <= 0) {
                throw ExceptionFactory.cancellation("Recomposer shutdown; frame clock awaiter will never resume", cacheManager.closeCause);
            }
        }
        // A null awaiter means nothing was waiting. Resuming happens after the synchronized block,
        // so resumed code never runs while stateLock is held.
        if (awaiter != null) {
            ((FrameAwaiterImpl) awaiter).resumeWith(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        try {
            int i = this.taskId;
            Object obj = this.target;
            switch (i) {
                case 0:
                    // Sends one SheetEvent for the sheet's view, addressed by the surface id of
                    // its React context; when the callbacks delegate holds no value, nothing is
                    // sent.
                    SheetViewState sheetState = (SheetViewState) obj;
                    EventTarget callbacks = (SheetCallbacks) sheetState.callbacksDelegate.value;
                    if (callbacks == null) {
                        return Unit.INSTANCE;
                    }
                    ((EventDispatcher) callbacks.eventDispatcher).dispatchEvent(new SheetEvent(SurfaceIds.surfaceIdOf((ReactContext) callbacks.reactContext), callbacks.viewId, 6));
                    return Unit.INSTANCE;
                case 1:
                    BottomSheetDialogController bottomSheetDialogController = (BottomSheetDialogController) obj;
                    SheetPhase sheetPhase = (SheetPhase) bottomSheetDialogController.phase;
                    // Runs only when the sheet is neither dismissing nor dismissed, so a repeat
                    // call during or after dismissal does nothing. onDismiss runs first; then
                    // isShowing is cleared and the dialog is hidden.
                    if (sheetPhase != SheetPhase.DISMISSING && sheetPhase != SheetPhase.DISMISSED) {
                        ((SwitchTask) bottomSheetDialogController.onDismiss).invoke();
                        bottomSheetDialogController.isShowing = false;
                        bottomSheetDialogController.hide();
                    }
                    return Unit.INSTANCE;
                case 2:
                    GlanceStateStore glanceStore = (GlanceStateStore) obj;
                    PreferenceStore preferenceStore;
                    // The static dataStore is read and set inside GlanceStateStore.lock, so
                    // concurrent callers get the same instance and only the first caller opens it.
                    synchronized (GlanceStateStore.lock) {
                        preferenceStore = GlanceStateStore.dataStore;
                        if (preferenceStore == null) {
                            // A leftover store file is deleted before the store is opened again.
                            File storeFile = AppSupport.dataStoreFile(glanceStore.context, "GlanceAppWidgetManager");
                            File file = storeFile.exists() ? storeFile : null;
                            if (file != null) {
                                file.delete();
                            }
                            // The opened store is cached in the static field below, so later calls
                            // return it without checking or deleting the file again.
                            preferenceStore = (PreferenceStore) GlanceStateStore.dataStoreDelegate.getValue(GlanceStoreProperties.properties[0], glanceStore.context);
                            GlanceStateStore.dataStore = preferenceStore;
                        }
                    }
                    return preferenceStore;
                case 3:
                    int ordinal = ((ModeProvider) obj).getMode().ordinal();
                    int index;
                    // Maps the mode ordinal one-to-one to an index from 0 to 4, so ordinal 2 gives
                    // 2. Any other ordinal calls Unreachable2.fail, and null is returned if that
                    // call comes back.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            index = 1;
                        } else if (ordinal == 2) {
                            index = 2;
                        } else if (ordinal == 3) {
                            index = 3;
                        } else if (ordinal == 4) {
                            index = 4;
                        } else {
                            Unreachable2.fail();
                            return null;
                        }
                    } else {
                        index = 0;
                    }
                    return Integer.valueOf(index);
                case 4:
                    return new IdStore(((ImageRepository) obj).context);
                case 5:
                    return HotUpdaterModule.b((HotUpdaterModule) obj);
                case 6:
                    LoadingImageSpan loadingImageSpan = (LoadingImageSpan) obj;
                    // The drawable gets the span's own density as well as the display density,
                    // which is read from the context's resources each time this runs.
                    return new CheckBadgeDrawable(loadingImageSpan.altText, loadingImageSpan.verticalMargin, loadingImageSpan.density, loadingImageSpan.maxSize, loadingImageSpan.isInline, loadingImageSpan.context.getResources().getDisplayMetrics().density);
                case 7:
                    FrameTicker ticker = (FrameTicker) obj;
                    // The clock is read once, before the lock is taken, so the same now value is
                    // used for the elapsed time and is passed to the launched task.
                    final long now = ((Number) ticker.clock.invoke()).longValue();
                    final LongBox elapsed = new LongBox();
                    final LongBox frameInterval = new LongBox();
                    synchronized (ticker.lock) {
                        elapsed.value = now - ticker.startTime;
                        // 1000000000 divided by frameRate, so 60 gives 16666666 with the remainder
                        // dropped; a frameRate of 0 throws ArithmeticException.
                        frameInterval.value = 1000000000L / ticker.frameRate;
                    }
                    // Both boxes are filled under the ticker's lock before the task is launched on
                    // the ticker's scope, so the task sees a consistent pair.
                    CoroutineBuilders.launch(ticker.scope, null, null, new FrameTickTask(elapsed, frameInterval, ticker, now, null), 3);
                    return Unit.INSTANCE;
                case 8:
                    return new ContextBinding(((ContextModule) obj).getAppContext());
                case 9:
                    return (float) ((MetricSource) obj).current().value;
                case 10:
                    return new TrackerHandle((TrackerState) obj);
                case 11:
                    ModuleAppContext moduleAppContext = ((GeocoderModule) obj).getAppContext();
                    Object service = null;
                    try {
                        // A lookup that throws is treated the same as a missing service.
                        service = moduleAppContext.core.services.get(LocationProvider.class);
                    } catch (Exception ignored) {
                    }
                    LocationProvider locationProvider = (LocationProvider) service;
                    if (locationProvider == null) {
                        // A missing provider ends in MoveException(8) rather than a null result.
                        throw new MoveException(8);
                    }
                    return locationProvider;
                case 12:
                    MainApplication application = (MainApplication) obj;
                    // Builds the React host on the first call and caches it in
                    // ReactHostHolder.host. The package list, the listener setup and the bundle
                    // path are still computed on every call, before the cache check.
                    int initFlag = MainApplication.INITIAL_VALUE;
                    Context applicationContext = application.getApplicationContext();
                    // getClass() is called only so that a null context throws NullPointerException
                    // here.
                    applicationContext.getClass();
                    BasePackage basePackage = new BasePackage();
                    MultiPackage multiPackage0 = new MultiPackage(0);
                    SelectorPackage selectorPackage1 = new SelectorPackage(1);
                    AuxPackage auxPackage = new AuxPackage();
                    ReactPackageVariant variantPackage1 = new ReactPackageVariant(1);
                    com.powersync.opsqlite.a opSqlitePackage = new com.powersync.opsqlite.a();
                    SelectorPackage selectorPackage0 = new SelectorPackage(0);
                    MultiPackage multiPackage4 = new MultiPackage(4);
                    ReactPackageVariant variantPackage5 = new ReactPackageVariant(5);
                    SelectorPackage selectorPackage2 = new SelectorPackage(2);
                    ReactPackageVariant variantPackage3 = new ReactPackageVariant(3);
                    ReactPackageVariant variantPackage4 = new ReactPackageVariant(4);
                    MultiPackage multiPackage6 = new MultiPackage(6);
                    SelectorPackage selectorPackage4 = new SelectorPackage(4);
                    ModulesPackage modulesPackage = new ModulesPackage();
                    ReactPackageVariant variantPackage0 = new ReactPackageVariant(0);
                    SharedPackage sharedPackage = new SharedPackage();
                    MultiPackage multiPackage1 = new MultiPackage(1);
                    SelectorPackage selectorPackage3 = new SelectorPackage(3);
                    ViewPackage viewPackage = new ViewPackage();
                    ViewManagerPackage viewManagerPackage = new ViewManagerPackage();
                    MultiPackage multiPackage2 = new MultiPackage(2);
                    MultiPackage multiPackage3 = new MultiPackage(3);
                    ReactPackageVariant variantPackage2 = new ReactPackageVariant(2);
                    PerformanceModule.setupListener();
                    // The list keeps this order and is handed to the HostDelegate below; the
                    // numbered variants are separate instances of the same few classes.
                    ArrayList packages = new ArrayList(Arrays.asList(new HostPackage[]{basePackage, multiPackage0, selectorPackage1, auxPackage, variantPackage1, opSqlitePackage, selectorPackage0, multiPackage4, variantPackage5, selectorPackage2, variantPackage3, variantPackage4, multiPackage6, selectorPackage4, modulesPackage, variantPackage0, sharedPackage, multiPackage1, selectorPackage3, viewPackage, viewManagerPackage, multiPackage2, multiPackage3, variantPackage2, new ReanimatedPackage(), new MultiPackage(7), new MultiPackage(5), new SvgPackage(), new WorkletsPackage()}));
                    HotUpdaterRegistry registry = AppSupport.hotUpdaterRegistry;
                    Context applicationContext2 = application.getApplicationContext();
                    applicationContext2.getClass();
                    HotUpdaterImpl hotUpdater = registry.obtain(applicationContext2);
                    String bundlePath;
                    // When the context is debuggable, the configured bundle URL is used as is;
                    // otherwise a bundle path is resolved from the updater's stored state.
                    if (DebugChecks.isDebuggable(hotUpdater.context)) {
                        bundlePath = hotUpdater.config.bundleUrl;
                    } else {
                        BundleInfo bundle;
                        // The cached bundle, cachedRevision and the state reads are all handled
                        // under bundleLock, so two callers cannot resolve bundles at the same
                        // time.
                        synchronized (hotUpdater.bundleLock) {
                            long revision = hotUpdater.revision.get();
                            bundle = hotUpdater.cachedBundle;
                            lookup: {
                                if (bundle != null) {
                                    // A cached bundle is reused only if it was cached for the
                                    // revision just read; otherwise it is dropped and resolved
                                    // again.
                                    if (hotUpdater.cachedRevision != revision) {
                                        bundle = null;
                                    }
                                    if (bundle != null) {
                                        break lookup;
                                    }
                                }
                                // Read the state again while the revision changes, at most twice.
                                int attempt = 0;
                                while (true) {
                                    // After two changes the third read is resolved against the
                                    // last revision seen without checking again, so the loop
                                    // always ends. Example: revision 5 is read, the state is read,
                                    // and revision is now 6, so attempt becomes 1 and revision 6;
                                    // the state is read again, the revision is still 6, and the
                                    // bundle is resolved for 6.
                                    if (attempt >= 2) {
                                        bundle = hotUpdater.resolveBundle(hotUpdater.readState(), revision);
                                        break;
                                    }
                                    BundleState state = hotUpdater.readState();
                                    long current = hotUpdater.revision.get();
                                    if (current == revision) {
                                        bundle = hotUpdater.resolveBundle(state, revision);
                                        break;
                                    }
                                    attempt++;
                                    revision = current;
                                }
                            }
                        }
                        bundlePath = bundle.path;
                        NetworkRequestState requestState = hotUpdater.requestState;
                        // This runs only after the bundle path is settled, and a request that is
                        // already active is left alone.
                        if (requestState != null && !requestState.active.get()) {
                            requestState.dispatcher.invoke(new StateFlagTask(requestState, 0));
                        }
                    }
                    // Only a call that finds no cached host builds one; later calls skip straight
                    // to returning the stored host.
                    if (ReactHostHolder.host == null) {
                        SafeLazy safeLazy = ModulesPackage.lazyRegistry;
                        ArrayList hostHandlers = new ArrayList();
                        // Collects the host handlers that each Expo package returns for the
                        // application context, in package order.
                        Iterator it = ((Iterable) ExpoModulesPackageList.getPackageList()).iterator();
                        while (it.hasNext()) {
                            List handlers = ((ExpoPackage) it.next()).createReactNativeHostHandlers(applicationContext);
                            handlers.getClass();
                            hostHandlers.addAll(handlers);
                        }
                        Iterator it2 = hostHandlers.iterator();
                        if (it2.hasNext()) {
                            throw ExceptionWrapper.fromNext(it2);
                        }
                        WeakReference contextRef = new WeakReference(applicationContext);
                        HermesInstance hermesInstance = new HermesInstance(HermesInstance.initHybrid(false));
                        // The delegate receives the packages, the two entry names, the chosen
                        // bundle path, the handlers and a new Hermes instance; the context goes in
                        // only through a WeakReference.
                        HostDelegate hostDelegate = new HostDelegate(contextRef, packages, ".expo/.virtual-metro-entry", "index.android.bundle", bundlePath, hostHandlers, hermesInstance);
                        ComponentFactory componentFactory = new ComponentFactory();
                        DefaultComponentsRegistry.register(componentFactory);
                        Iterator it3 = hostHandlers.iterator();
                        if (it3.hasNext()) {
                            throw ExceptionWrapper.fromNext(it3);
                        }
                        ReactHostImpl reactHostImpl = new ReactHostImpl(applicationContext, hostDelegate, componentFactory);
                        Iterator it4 = hostHandlers.iterator();
                        if (it4.hasNext()) {
                            throw ExceptionWrapper.fromNext(it4);
                        }
                        reactHostImpl.q.add(new HostHandlersListener(hostHandlers));
                        ReactHostHolder.host = reactHostImpl;
                    }
                    ReactHostImpl host = ReactHostHolder.host;
                    // Throws NullPointerException rather than returning null if no host was
                    // stored.
                    host.getClass();
                    return host;
                case 13:
                    ModuleBase module = (ModuleBase) obj;
                    return module.getAppContext().holderFor(module);
                case 14:
                    ModuleHolder moduleHolder = (ModuleHolder) obj;
                    // The flag is set before the object is built, so it stays true even if the
                    // building below throws.
                    moduleHolder.jsObjectInitialized = true;
                    ModuleBase holderModule = moduleHolder.module;
                    Trace.beginSection(TraceUtils.sectionName("[ExpoModulesCore] ".concat(moduleHolder.getName() + ".jsObject")));
                    try {
                        // The decorators object and the module object share the runtime's
                        // deallocator. The holder applies its decorators first, and only then does
                        // the module object take them.
                        ModuleAppContext appContext = holderModule.getAppContext();
                        JsRuntimeContext runtime = holderModule.getRuntime();
                        JNIDeallocator deallocator = runtime.getDeallocator();
                        JSDecoratorsBridgingObject decorators = new JSDecoratorsBridgingObject(deallocator);
                        ModuleHolder.applyDecorators(moduleHolder, decorators, appContext, runtime);
                        JavaScriptModuleObject moduleObject = new JavaScriptModuleObject(deallocator, moduleHolder.getName());
                        moduleObject.decorate(decorators);
                        return moduleObject;
                    } finally {
                        // Ends the trace section even when building throws, so each beginSection
                        // is paired with an endSection on this thread.
                        Trace.endSection();
                    }
                case 15:
                    UpdateManager updateManager = (UpdateManager) obj;
                    String prefix = updateManager.settings.getPrefix();
                    updateManager.settings.getClass();
                    String installId = updateManager.installId;
                    // When no install id is held, it is read from the lazily created IdStore under
                    // IdStore.lock.
                    if (installId == null) {
                        IdStore idStore = (IdStore) updateManager.settings.idStoreLazy.getValue();
                        idStore.getClass();
                        synchronized (IdStore.lock) {
                            installId = idStore.readId();
                        }
                    }
                    // Throws NullPointerException if neither source produced an install id.
                    installId.getClass();
                    if (prefix == null) {
                        prefix = "";
                    }
                    // A missing prefix becomes an empty string. The result joins the prefix, a
                    // fixed middle string and the formatted install id.
                    return ResolutionFiller.join(prefix, "|01a1eac4-6c4e-7000-8000-000000000000|", IdFormatter.format(installId));
                case 16:
                    Pair[] pairs = (Pair[]) obj;
                    int length = pairs.length;
                    Map map;
                    // No pairs gives the shared empty map and one pair gives a single-entry map.
                    // More pairs fill a LinkedHashMap presized from the pair count, which keeps
                    // entries in pair order.
                    if (length == 0) {
                        map = EmptyMap.INSTANCE;
                    } else if (length == 1) {
                        map = MapUtils2.mapOf(pairs[0]);
                    } else {
                        LinkedHashMap linkedMap = new LinkedHashMap(MapUtils2.mapCapacity(pairs.length));
                        map = linkedMap;
                        MapUtils.putAll(linkedMap, pairs);
                    }
                    return map;
                case 17:
                    return new SourceReader(((SourceOwner) obj).source);
                case 18:
                    return new ObserverHandle((ObserverRegistry) obj);
                case 19:
                    final NetworkRequestState networkRequestState = (NetworkRequestState) obj;
                    // Dispatches the same task type as the bundle branch above, but with 1 instead
                    // of 0.
                    networkRequestState.dispatcher.invoke(new StateFlagTask(networkRequestState, 1));
                    return Unit.INSTANCE;
                case 20:
                    return new RouteHandle((RouteState) obj);
                case 21:
                    return ReactRuntime.Companion.a((ReactRuntime) obj);
                case 22:
                    // See resumeFrameAwaiter for the lock and shutdown rules.
                    return resumeFrameAwaiter();
                case 23:
                    MarkdownRenderer renderer = (MarkdownRenderer) obj;
                    // Maps each markdown node type to the object that handles it. The block and
                    // link factories share the renderer's style, the inline and script factories
                    // get only a number, and the text and break nodes reuse handlers held by the
                    // renderer.
                    NodeHandlerMapBuilder handlerMap = new NodeHandlerMapBuilder();
                    MarkdownASTNode.NodeType nodeType = MarkdownASTNode.NodeType.Paragraph;
                    MarkdownStyle style = renderer.style;
                    handlerMap.put(nodeType, new BlockSpanFactory(style, 6));
                    handlerMap.put(MarkdownASTNode.NodeType.Heading, new BlockSpanFactory(style, 4));
                    handlerMap.put(MarkdownASTNode.NodeType.Blockquote, new BlockSpanFactory(style, 1));
                    handlerMap.put(MarkdownASTNode.NodeType.Admonition, new BlockSpanFactory(style, 1));
                    handlerMap.put(MarkdownASTNode.NodeType.CodeBlock, new BlockSpanFactory(style, 2));
                    handlerMap.put(MarkdownASTNode.NodeType.UnorderedList, new ListSpanFactory(style, false));
                    handlerMap.put(MarkdownASTNode.NodeType.OrderedList, new ListSpanFactory(style, true));
                    handlerMap.put(MarkdownASTNode.NodeType.ListItem, new BlockSpanFactory(style, 5));
                    handlerMap.put(MarkdownASTNode.NodeType.Text, renderer.textHandler);
                    handlerMap.put(MarkdownASTNode.NodeType.Link, new LinkSpanFactory(style));
                    handlerMap.put(MarkdownASTNode.NodeType.Strong, new InlineSpanFactory(7));
                    handlerMap.put(MarkdownASTNode.NodeType.Emphasis, new InlineSpanFactory(0));
                    handlerMap.put(MarkdownASTNode.NodeType.Strikethrough, new InlineSpanFactory(6));
                    handlerMap.put(MarkdownASTNode.NodeType.Underline, new InlineSpanFactory(9));
                    handlerMap.put(MarkdownASTNode.NodeType.Superscript, new ScriptSpanFactory(1));
                    handlerMap.put(MarkdownASTNode.NodeType.Subscript, new ScriptSpanFactory(0));
                    handlerMap.put(MarkdownASTNode.NodeType.Highlight, new InlineSpanFactory(1));
                    handlerMap.put(MarkdownASTNode.NodeType.Code, new BlockSpanFactory(style, 3));
                    handlerMap.put(MarkdownASTNode.NodeType.Image, new InlineSpanFactory(2));
                    handlerMap.put(MarkdownASTNode.NodeType.LineBreak, renderer.lineBreakHandler);
                    handlerMap.put(MarkdownASTNode.NodeType.SoftBreak, renderer.softBreakHandler);
                    handlerMap.put(MarkdownASTNode.NodeType.ThematicBreak, new BlockSpanFactory(style, 7));
                    handlerMap.put(MarkdownASTNode.NodeType.BlankLine, new BlockSpanFactory(style, 0));
                    handlerMap.put(MarkdownASTNode.NodeType.Spoiler, new InlineSpanFactory(5));
                    return handlerMap.build();
                case 24:
                    ResumableDownloadService resumableDownloadService = (ResumableDownloadService) obj;
                    return new NetworkGate(resumableDownloadService, resumableDownloadService.m0, new EventBridge(18, resumableDownloadService));
                case 25:
                    ExtensionsLoader extensionsLoader = (ExtensionsLoader) obj;
                    // Returns true only if the provider class declares a public, parameterless
                    // getWindowExtensions whose return type is exactly the WindowExtensions class
                    // from the same class loader.
                    Class<?> providerClass = extensionsLoader.classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    providerClass.getClass();
                    // A missing class or method throws ClassNotFoundException or
                    // NoSuchMethodException, which the outer catch rethrows unchanged instead of
                    // turning it into false.
                    Method declaredMethod = providerClass.getDeclaredMethod("getWindowExtensions", null);
                    Class<?> extensionsClass = extensionsLoader.classLoader.loadClass("androidx.window.extensions.WindowExtensions");
                    extensionsClass.getClass();
                    declaredMethod.getClass();
                    return Boolean.valueOf(declaredMethod.getReturnType().equals(extensionsClass) && Modifier.isPublic(declaredMethod.getModifiers()));
                case 26:
                    PendingValue pendingValue = (PendingValue) obj;
                    TaskCompletionListener taskCompletionListener = pendingValue.listener;
                    Object value = pendingValue.value;
                    // The listener is called only after the value is set; a null value is logged
                    // as an error and yields null without calling the listener.
                    if (value != null) {
                        return taskCompletionListener.onComplete(pendingValue, value);
                    }
                    AppLogger.logError("Value should be initialized");
                    return null;
                case 27:
                    Bundle outState = BundleUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
                    ((SavedStateHolder) obj).registry.saveTo(outState);
                    // Returns null rather than an empty bundle when the registry saved nothing.
                    if (!outState.isEmpty()) {
                        return outState;
                    }
                    return null;
                case 28:
                    return StateReaders.create((StateSource) obj);
                default:
                    // Reached by every task id above 28 as well as negative ids; the target must
                    // be a LifecycleEntry, and an OwnerObserver holding it is added to its own
                    // lifecycle.
                    LifecycleOwner lifecycleOwner = (LifecycleEntry) obj;
                    lifecycleOwner.getLifecycle().addObserver(new OwnerObserver(0, lifecycleOwner));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Failures from any branch, including the checked ones from reflection and the
            // cancellation from resumeFrameAwaiter, reach the caller as the original Throwable,
            // not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those of loadClass) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so it never throws itself, and the
        // given Throwable propagates as it is.
        throw (T) thrown;
    }
}
