/*
 * A single Function1 that picks one of many small module actions by actionId. These cover download
 * pause and cancel, file watching, image manipulation steps, locale descriptions, location watch
 * control, network client stats, and some descriptor checks. Most cases take an Object[] whose
 * first element is the receiver, and return that receiver for chaining, a computed value, or Unit.
 * Position watch cases lock the handle's shared watch state while they change parameters. Any
 * throwable raised inside invoke is rethrown without being wrapped.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.FileObserver;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;

import expo.modules.filesystem.FileSystemDownloadTask;
import expo.modules.filesystem.FileSystemWatcher;
import expo.modules.imagemanipulator.CropRect;
import expo.modules.imagemanipulator.FlipType;
import expo.modules.imagemanipulator.ImageManipulatorContext;
import expo.modules.imagemanipulator.ImageRef;
import expo.modules.imagemanipulator.ResizeOptions;
import expo.modules.kotlin.sharedobjects.SharedRef;
import expo.modules.location.next.LocationProfile;
import expo.modules.location.next.LocationUpdatesHandle;
import expo.modules.location.next.PositionWatchHandle;
import expo.modules.location.next.locationForegroundService.LocationForegroundService;

import java.io.File;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModuleActionFunction implements Function1 {
    /**
     * Chooses the case invoke runs. It is fixed when the object is built.
     */
    public final int actionId;

    public ModuleActionFunction(int actionId) {
        this.actionId = actionId;
    }

    /**
     * Used by case 22. Replaces a watch's parameters with those derived from the profile and
     * returns the handle so calls can chain.
     */
    private final Object updateWatchProfile(Object arg) {
        Object[] args = (Object[]) arg;
        args.getClass();
        Object target = args[0];
        LocationProfile profile = (LocationProfile) args[1];
        PositionWatchHandle handle = (PositionWatchHandle) target;
        WatchState state = handle.watchState;
        // This locks the same WatchState object as cases 18 to 21, so a parameter swap never
        // interleaves with a pause, resume or restart.
        synchronized (state) {
            profile.getClass();
            state.parameters = profile.watchParameters();
        }
        return handle;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            int actionId = this.actionId;
            // Defaults to true. Cases 19 and 21 set it to false when refresh returns non-null, and
            // the default case returns it on SDK 28 and above.
            boolean result = true;
            switch (actionId) {
                case 0: {
                    ((Object[]) arg).getClass();
                    return new FileSystemDownloadTask();
                }
                case 1: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    FileSystemDownloadTask task = (FileSystemDownloadTask) args[0];
                    // Pause marks the task paused before cancelling its job, and then reports
                    // where a later download could resume.
                    task.paused = true;
                    TaskJob job = task.downloadJob;
                    if (job != null) {
                        job.cancel();
                    }
                    DestinationFile destination = task.destination;
                    long resumeOffset;
                    // The resume offset prefers the destination file's length when that length is
                    // positive, and otherwise falls back to bytesWritten. A 0-byte file with 4096
                    // bytes written gives "4096"; an 8192-byte file gives "8192".
                    if (destination != null) {
                        long length = destination.length();
                        Long size = length;
                        if (length <= 0L) {
                            size = null;
                        }
                        if (size != null) {
                            resumeOffset = size;
                        } else {
                            resumeOffset = task.bytesWritten;
                        }
                    } else {
                        resumeOffset = task.bytesWritten;
                    }
                    return ExceptionWrapper.mapOf("resumeData", String.valueOf(resumeOffset));
                }
                case 2: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    FileSystemDownloadTask task = (FileSystemDownloadTask) args[0];
                    // Cancel differs from pause: paused is cleared and cancelled is set before the
                    // job is stopped.
                    task.paused = false;
                    task.cancelled = true;
                    TaskJob job = task.downloadJob;
                    if (job != null) {
                        job.cancel();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    FileSystemWatcher watcher = (FileSystemWatcher) args[0];
                    // A watcher that already has an observer is left alone, so starting twice
                    // never creates a second observer.
                    if (watcher.observer == null) {
                        File file = watcher.file;
                        FileObserver observer;
                        // On API 29 and above the observer is built from the File; older versions
                        // use the path string.
                        if (Build.VERSION.SDK_INT >= 29) {
                            observer = new FileWatchObserver(file, watcher);
                        } else {
                            String path = file.getPath();
                            observer = new PathWatchObserver(watcher, path);
                        }
                        observer.startWatching();
                        watcher.observer = observer;
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    ((FileSystemWatcher) args[0]).stop();
                    return Unit.INSTANCE;
                }
                case 5: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    // Cases 5 and 6 read the width and height of the Bitmap held by the image
                    // reference.
                    return ((Bitmap) ((ImageRef) args[0]).ref).getWidth();
                }
                case 6: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    return ((Bitmap) ((ImageRef) args[0]).ref).getHeight();
                }
                case 7: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    Object target = args[0];
                    CropRect rect = (CropRect) args[1];
                    ImageManipulatorContext context = (ImageManipulatorContext) target;
                    // Crop, resize, rotate and flip (cases 7, 9, 10, 11) only queue an action on
                    // the context and return it for chaining; nothing is drawn here.
                    context.addAction(new CropAction(rect));
                    return context;
                }
                case 8: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    ImageManipulatorContext context = (ImageManipulatorContext) args[0];
                    JobHolder loader = context.loader;
                    ((ActiveJob) loader.job).cancel(null);
                    loader.job = Launcher.launch((TaskScope) loader.scope, null, null, new LoaderTask(loader, null, 21), 3);
                    return context;
                }
                case 9: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    Object target = args[0];
                    ResizeOptions options = (ResizeOptions) args[1];
                    ImageManipulatorContext context = (ImageManipulatorContext) target;
                    context.addAction(new ResizeAction(options));
                    return context;
                }
                case 10: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    Object target = args[0];
                    float angle = ((Number) args[1]).floatValue();
                    ImageManipulatorContext context = (ImageManipulatorContext) target;
                    // The rotate action is created with 0, and its angle is then set from the
                    // argument.
                    AngleAction rotate = new AngleAction(0);
                    rotate.angle = angle;
                    context.addAction(rotate);
                    return context;
                }
                case 11: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    Object target = args[0];
                    FlipType type = (FlipType) args[1];
                    ImageManipulatorContext context = (ImageManipulatorContext) target;
                    context.addAction(new FlipAction(type));
                    return context;
                }
                case 12: {
                    FunctionDescriptor descriptor = (FunctionDescriptor) arg;
                    boolean mapped;
                    // True only when the descriptor has exactly one value parameter and that
                    // parameter's class name is a key in BuiltinMappings.mappedNames.
                    if (descriptor.valueParameterCount() == 1) {
                        TypeDescriptor parameterType = descriptor.firstParameterType();
                        parameterType.getClass();
                        ClassTypeDescriptor classType = (ClassTypeDescriptor) parameterType;
                        String prefix = BuiltinMappings.PREFIX;
                        QualifiedName name = Descriptors.fqNameOf(classType);
                        if (BuiltinMappings.mappedNames.containsKey(name)) {
                            mapped = true;
                        } else {
                            mapped = false;
                        }
                    } else {
                        mapped = false;
                    }
                    return mapped;
                }
                case 13: {
                    ((Object[]) arg).getClass();
                    ArrayList list = new ArrayList<>();
                    LocaleListWrapper empty = LocaleListWrapper.EMPTY;
                    LocaleList platformLocales = LocaleList.getDefault();
                    LocaleListWrapper locales = new LocaleListWrapper(new PlatformLocaleList(platformLocales));
                    int count = locales.size();
                    // Each locale index is handled on its own. If it fails, a warning is logged
                    // and that locale is skipped, so the list can be shorter than count.
                    for (int index = 0; index < count; index++) {
                        try {
                            Locale locale = locales.get(index);
                            if (locale != null) {
                                DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
                                Pair languageTag = new Pair<>("languageTag", locale.toLanguageTag());
                                Pair regionCode = new Pair<>("regionCode", RegionCodes.regionCodeOf(locale));
                                Pair languageRegionCode = new Pair<>("languageRegionCode", RegionCodes.languageRegionCodeOf(locale));
                                String direction = TextUtils.getLayoutDirectionFromLocale(locale) == 1 ? "rtl" : "ltr";
                                Pair textDirection = new Pair<>("textDirection", direction);
                                Pair languageCode = new Pair<>("languageCode", locale.getLanguage());
                                String script = locale.getScript();
                                // An empty script string is reported as null rather than "".
                                if (script.length() == 0) {
                                    script = null;
                                }
                                Pair languageScriptCode = new Pair<>("languageScriptCode", script);
                                Pair decimalSeparator = new Pair<>("decimalSeparator", String.valueOf(symbols.getDecimalSeparator()));
                                Pair groupingSeparator = new Pair<>("digitGroupingSeparator", String.valueOf(symbols.getGroupingSeparator()));
                                Pair measurementSystem = new Pair<>("measurementSystem", LocaleUnits.measurementSystemOf(locale));
                                String region = RegionCodes.regionCodeOf(locale);
                                String temperature;
                                // Temperature is null when the locale has no region. Otherwise it
                                // is fahrenheit for regions in fahrenheitRegions and celsius for
                                // all others.
                                if (region == null) {
                                    temperature = null;
                                } else {
                                    temperature = RegionCodes.fahrenheitRegions.contains(region) ? "fahrenheit" : "celsius";
                                }
                                Pair temperatureUnit = new Pair<>("temperatureUnit", temperature);
                                Pair[] pairs = new Pair[10];
                                pairs[0] = languageTag;
                                pairs[1] = regionCode;
                                pairs[2] = languageRegionCode;
                                pairs[3] = textDirection;
                                pairs[4] = languageCode;
                                pairs[5] = languageScriptCode;
                                pairs[6] = decimalSeparator;
                                pairs[7] = groupingSeparator;
                                pairs[8] = measurementSystem;
                                pairs[9] = temperatureUnit;
                                // The ten fixed entries are merged with the locale's calendar
                                // information into one map per locale.
                                list.add(MapUtils.plus(MapUtils.mapOf(pairs), LocaleUnits.calendarInfoOf(locale)));
                            }
                        } catch (Exception e) {
                            Log.w("expo-localization", "Failed to get locale for index " + index, e);
                        }
                    }
                    return list;
                }
                case 14: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    Iterable refs = (Iterable) (List) args[0];
                    // Initial capacity comes from CollectionUtils.sizeOrDefault with 10 as the
                    // fallback. Each SharedRef's ref is unwrapped as an ItemSource, and the
                    // combined list is wrapped in a new SharedRef.
                    ArrayList items = new ArrayList<>(CollectionUtils.sizeOrDefault(refs, 10));
                    for (SharedRef sharedRef : (Iterable<SharedRef>) refs) {
                        items.add((ItemSource) sharedRef.ref);
                    }
                    ItemSourceList combined = new ItemSourceList(items);
                    return new SharedRef<>(combined, null);
                }
                case 15: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    Object target = args[0];
                    LocationProfile profile = (LocationProfile) args[1];
                    LocationUpdatesHandle handle = (LocationUpdatesHandle) target;
                    handle.getClass();
                    profile.getClass();
                    // Replaces the updates handle's profile directly, without taking any lock.
                    handle.profile = profile;
                    return Unit.INSTANCE;
                }
                case 16: {
                    ((Object[]) arg).getClass();
                    Object sharedState = LocationForegroundService.sharedState;
                    return ServiceStatus.current();
                }
                case 17: {
                    ((Object[]) arg).getClass();
                    // This action always fails with ModuleException(28).
                    throw new ModuleException(28);
                }
                case 18: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    Object target = args[0];
                    long interval = ((TimeSpan) args[1]).rawValue;
                    PositionWatchHandle handle = (PositionWatchHandle) target;
                    // Rejects a negative or infinite interval; 0 is accepted. A rejected value is
                    // formatted into the error message.
                    if (TimeSpan.compare(interval, 0L) < 0 || TimeSpan.equalsRaw(interval, TimeSpan.INFINITE)) {
                        throw new ModuleException(Texts.join("Location update interval must be finite and non-negative, but received ",
                                TimeSpan.format(interval), ". Pass a number of seconds greater than or equal to 0."),
                                (Throwable) null);
                    }
                    WatchState state = handle.watchState;
                    synchronized (state) {
                        WatchParameters current = state.parameters;
                        LocationAccuracy accuracy = current.accuracy;
                        long minUpdateInterval = current.minUpdateInterval;
                        // Only the interval changes. Accuracy and minUpdateInterval are carried
                        // over from the current parameters.
                        state.parameters = new WatchParameters(interval, minUpdateInterval, accuracy);
                    }
                    return handle;
                }
                case 19: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    WatchState state = ((PositionWatchHandle) args[0]).watchState;
                    synchronized (state) {
                        // Restart: stops updates, promotes the pending parameters to active, and
                        // refreshes. The result is false if refresh returns non-null.
                        state.updates.stop();
                        state.activeParameters = state.parameters;
                        if (state.refresh() != null) {
                            result = false;
                        }
                    }
                    return result;
                }
                case 20: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    WatchState state = ((PositionWatchHandle) args[0]).watchState;
                    synchronized (state) {
                        // Pause sets the flag and refreshes, and ignores what refresh returns.
                        // Resume in case 21 does report it.
                        state.paused = true;
                        state.refresh();
                    }
                    return Unit.INSTANCE;
                }
                case 21: {
                    Object[] args = (Object[]) arg;
                    args.getClass();
                    WatchState state = ((PositionWatchHandle) args[0]).watchState;
                    synchronized (state) {
                        state.paused = false;
                        if (state.refresh() != null) {
                            result = false;
                        }
                    }
                    return result;
                }
                case 22:
                    return updateWatchProfile(arg);
                case 23:
                    // Runs the lazy block and returns its value. arg is not an array here.
                    return ((LazyInvoker) arg).block.invoke();
                case 24: {
                    ((Object[]) arg).getClass();
                    ClientConfig config = NetworkClientStats.config;
                    Pair[] pairs = new Pair[7];
                    Boolean installed = NetworkClientStats.installed;
                    pairs[0] = new Pair<>("installed", installed);
                    // The timeouts are fixed doubles in milliseconds: 15000 connect, 90000 for
                    // both read and write, 30000 ping. The counters are read at the moment of the
                    // call.
                    Double connectTimeout = 15000.0;
                    pairs[1] = new Pair<>("connectTimeoutMs", connectTimeout);
                    Double ioTimeout = 90000.0;
                    pairs[2] = new Pair<>("readTimeoutMs", ioTimeout);
                    pairs[3] = new Pair<>("writeTimeoutMs", ioTimeout);
                    Double pingInterval = 30000.0;
                    pairs[4] = new Pair<>("pingIntervalMs", pingInterval);
                    Integer clientsCreated = NetworkClientStats.clientsCreated.get();
                    pairs[5] = new Pair<>("clientsCreated", clientsCreated);
                    Integer foregroundEvictions = NetworkClientStats.foregroundEvictions.get();
                    pairs[6] = new Pair<>("foregroundEvictions", foregroundEvictions);
                    return MapUtils.mapOf(pairs);
                }
                case 25: {
                    ((Object[]) arg).getClass();
                    // Only schedules work on the shared executor and returns at once.
                    NetworkClientStats.executor.execute(new IndexedRunnable(11));
                    return Unit.INSTANCE;
                }
                case 26:
                    // Cases 26 and 27 return the descriptor unchanged.
                    return (FunctionDescriptor) arg;
                case 27:
                    return (FunctionDescriptor) arg;
                case 28: {
                    ClassSignatureBuilder builder = (ClassSignatureBuilder) arg;
                    builder.getClass();
                    // Declares java/util/Spliterator with two qualifiers, both DEFAULT.
                    String className = "java/util/".concat("Spliterator");
                    TypeQualifier[] qualifiers = new TypeQualifier[2];
                    qualifiers[1] = qualifiers[0] = Qualifiers.DEFAULT;
                    builder.declare(className, qualifiers);
                    return Unit.INSTANCE;
                }
                default: {
                    ((Object[]) arg).getClass();
                    // Default: false below SDK 28, true from 28 on.
                    return Build.VERSION.SDK_INT < 28 ? false : result;
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally. The throw only satisfies the compiler.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The extra argument is ignored; this behaves like the one-argument constructor.
     */
    public ModuleActionFunction(int actionId, Object ignored) {
        this.actionId = actionId;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased and not checked, so checked exceptions pass through as they are.
        // The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
