/*
 * One coroutine body class that carries eleven unrelated background jobs, selected by caseIndex,
 * in four untyped argument slots. The jobs are: deleting calendar rows, hashing a string, querying
 * calendar instances in a time window, launching a pending app update once, writing a file,
 * applying an update bundle, downloading a URL to a file, creating and opening an output file,
 * running a block before releasing a gate, updating an existing notification, and recording an id
 * in preferences. invoke calls create to make a fresh instance with the same captured slots, then
 * runs invokeSuspend on it. Each branch runs straight through to a result without suspending, so
 * the meaning of the four slots depends entirely on caseIndex.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.CalendarContract;
import android.util.Log;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.hotupdater.HotUpdaterModule;

import expo.modules.crypto.CryptoModule;
import expo.modules.crypto.DigestOptions;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.WriteOptions;
import expo.modules.kotlin.types.Either;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import okhttp3.HttpUrl;
import okhttp3.internal.Util;

public final class SuspendWorkLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	
	/**
	 * Chooses the switch branch in invokeSuspend and create. Values 0 to 8 come from the
	 * six-argument constructor, 9 from the notification constructor and 10 from the widget
	 * constructor.
	 */
	public final int caseIndex;
    /**
     * Not final because create fills it in after construction for the default branch, where it
     * holds the preferences passed to invoke.
     */
    public Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
	
	
	
	/**
	 * Every branch first rethrows a failed Kotlin Result. The outer catch hands any Throwable,
	 * checked ones included, to sneakyThrow, so it reaches the caller unchanged and unwrapped.
	 */
	@Override public final Object invokeSuspend(Object result) {
        try {
	int caseIndex = this.caseIndex;
        String explanation = null;
        switch (caseIndex){
        case 0:
            {
                ResultKt.throwOnFailure(result);
                int deleted;
                try {
                    // Returns the number of rows the resolver reports as deleted. A
                    // SecurityException is turned into a PermissionDeniedException that names the
                    // calendar write permission and keeps the original exception as its cause.
                    deleted = ((ContentResolver) firstArg).delete(((Uri) secondArg), ((String) thirdArg), ((String[]) fourthArg));
                } catch ( SecurityException ex) {
                    final Throwable cause = ex;
                    throw new PermissionDeniedException("android.permission.WRITE_CALENDAR", cause);
                }
                return new Integer(deleted);
            }
        case 1:
            ResultKt.throwOnFailure(result);
            return ((CryptoModule) firstArg).digestString(((DigestInput) secondArg), ((String) thirdArg), ((DigestOptions) fourthArg));
        case 2:
            {
                final Either startDate = (Either) firstArg;
                final Either endDate = (Either) secondArg;
                final ResolverProvider resolver = (ResolverProvider) fourthArg;
                ResultKt.throwOnFailure(result);
                long startMs = EitherConverter.toLong(startDate);
                long endMs = EitherConverter.toLong(endDate);
                // Both bounds are appended to the instances URI as path segments in begin, end
                // order, which the instances table uses to expand recurring events into that
                // window.
                Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
                ContentUris.appendId(builder, ((long) startMs));
                ContentUris.appendId(builder, ((long) endMs));
                Uri instancesUri = builder.build();
                final List calendarIds = ((List) thirdArg);
                // Clauses and bind arguments are kept in parallel lists so that every ? lines up
                // with its value; visible is bound to the string "1".
                ArrayList queryParamList = ArrayHelper.toArrayList(new String[] { "begin >= ?", "end <= ?", "visible = ?" });
                ArrayList queryArgsList = ArrayHelper.toArrayList(new String[] { String.valueOf(startMs), String.valueOf(endMs), "1" });
                if (!calendarIds.isEmpty()) {
                    final int size = calendarIds.size();
                    String[] placeholders = new String[size];
                    for (int i = 0; i < size; i++) {
                        placeholders[i] = "?";
                    }
                    // Adds one ? per calendar id, separated by commas, and appends the ids after
                    // the three fixed arguments. Example: with ids 3 and 7 the clause is
                    // calendar_id IN (?,?) and the arguments are start, end, "1", 3, 7.
                    queryParamList.add(("calendar_id IN (" + ArrayJoiner.joinToString(placeholders, ",", (null), (null), (null), 62) + ")"));
                    CollectionHelper.addAll(queryArgsList, ((Iterable) calendarIds));
                }
                // Clauses are joined with AND, each one passed through the value mapper, and the
                // whole expression is wrapped in parentheses.
                final String selection = StringFormatter.surround("(", IterableUtils.joinToString(queryParamList, " AND ", (null), (null), (new ValueMapper(13)), 30), ")");
                String[] selectArgs = (String[]) queryArgsList.toArray(new String[0]);
                Closeable query = ResolverProvider.getResolver(resolver).query(instancesUri, ResolverProvider.PROJECTION, selection, selectArgs, "begin ASC");
                List instanter;
                // The cursor is closed on both paths: closeFinally runs when building the list
                // throws, and close runs after the list is complete. A null cursor logs a warning
                // and yields null rather than an empty list.
                if (query != null) {
                    try {
                        instanter = FlowUtil.toList(FlowUtil.asFlow(new ActionRunner(query, 11, resolver)));
                    } catch ( Throwable th) {
                        CloseableUtils.closeFinally(query, th);
                        throw th;
                    }
                    query.close();
                } else {
                    AppLogger.warn("Cursor shouldn\'t be null");
                    instanter = null;
                }
                return instanter;
            }
        case 3:
            {
                final AppUpdateModule updateManager = (AppUpdateModule) firstArg;
                final PendingUpdate state = (PendingUpdate) secondArg;
                final Activity activity = (Activity) thirdArg;
                final UpdateOptions options = (UpdateOptions) fourthArg;
                ResultKt.throwOnFailure(result);
                AppUpdateInfoRequester requester = updateManager.getRequester();
                boolean launched = false;
                // Has no effect beyond throwing a NullPointerException when the module returns no
                // requester.
                requester.getClass();
                // launched is set before the intent is started, so a second call with the same
                // state returns false rather than opening the update flow again. Request code 100
                // is what the activity later receives with the result.
                if (state.getPendingIntent(options) != null && !state.launched) {
                    state.launched = true;
                    activity.startIntentSenderForResult(state.getPendingIntent(options).getIntentSender(), 100, (null), 0, 0, 0, (null));
                    launched = true;
                }
                return new Boolean(launched);
            }
        case 4:
            {
                final FileWriter fileWriter = (FileWriter) firstArg;
                final FileSystemFile file = (FileSystemFile) secondArg;
                final Either data = (Either) thirdArg;
                final WriteOptions options = (WriteOptions) fourthArg;
                ResultKt.throwOnFailure(result);
                FileWriter.write(fileWriter, file, data, options);
                return Unit.INSTANCE;
            }
        case 5:
            {
                final Promise promise = (Promise) firstArg;
                final HotUpdaterModule module = (HotUpdaterModule) secondArg;
                final String stagingDirectory = (String) thirdArg;
                final String extractedDirectory = (String) fourthArg;
                ResultKt.throwOnFailure(result);
                // The promise is resolved with whatever applyUpdate returns; an exception from
                // applyUpdate propagates through invokeSuspend instead of rejecting the promise.
                promise.resolve(module.getInstance().applyUpdate(stagingDirectory, extractedDirectory));
                return Unit.INSTANCE;
            }
        case 6:
            {
                // This callback receives progress from the download stream and, on success, one
                // final event with fraction 1.0.
                final Function1 onProgress = (Function1) fourthArg;
                ResultKt.throwOnFailure(result);
                final File targetFile = (File) firstArg;
                // Ensure parent directory exists
                File parentDir = targetFile.getParentFile();
                if (parentDir != null) {
                    parentDir.mkdirs();
                }
                // If file already exists, delete it for a fresh download
                if (targetFile.exists()) {
                    Log.d("OkHttpDownloadService", "Deleting existing file, starting fresh download");
                    targetFile.delete();
                }
                // Create OkHttp Request
                Map emptyMap = new LinkedHashMap();
                ArrayList headerValues = new ArrayList(20);
                final URL url = (URL) secondArg;
                String urlString = url.toString();
                HttpUrlBuilder bUrl = new HttpUrlBuilder(0);
                bUrl.parse(null, urlString);
                HttpUrl httpUrl = bUrl.build();
                ResponseHeaders headers = new ResponseHeaders((String[]) headerValues.toArray(new String[0]));
                byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                Map tags;
                // The tag map built above is never filled, so the request always carries the
                // shared empty map, with no headers and no body.
                if (emptyMap.isEmpty()) {
                    tags = EmptyMap.INSTANCE;
                } else {
                    tags = Collections.unmodifiableMap(new LinkedHashMap(emptyMap));
                }
                HttpRequest request = new HttpRequest(httpUrl, "GET", headers, null, tags);
                // Execute request (synchronous)
                OkHttpResponseHead response;
                try {
                    HttpClient client = (HttpClient) ((CopyFileOwner) thirdArg).client;
                    // Runs the GET synchronously on the calling thread. Any exception here returns
                    // a failure before a file is created, and any earlier copy of the file has
                    // already been deleted.
                    response = new RealCall(client, request, false).execute();
                } catch (final Exception e) {
                    Log.d("OkHttpDownloadService", "Failed to execute request: " + e.getMessage());
                    return new DownloadFailure(e);
                }
                ResponseBody body = response.body;
                String message = response.message;
                int code = response.code;
                DownloadOutcome outcome;
                // For a non-2xx status, an optional detail message is taken from the start of the
                // error body before the response is closed.
                if (!response.isSuccessful()) {
                    TextPattern messagePattern = ErrorBodyPatterns.MESSAGE_PATTERN;
                    if (body != null) {
                        // Try to pull a short detail message out of the start of the error body
                        try {
                            BufferedInput peek = body.source();
                            if (peek != null) {
                                // Buffers at most 4096 bytes and decodes only what arrived, so a
                                // large error body is never read in full.
                                peek.request(4096L);
                                byte[] bytes = peek.getBuffer().readByteArray(Math.min(peek.getBuffer().size, 4096L));
                                Charset charset = CharsetHolder.DEFAULT;
                                String text = new String(bytes, charset);
                                Matcher matcher = messagePattern.pattern.matcher(text);
                                PatternMatch match = MatcherUtils.find(matcher, 0, text);
                                if (match != null) {
                                    String captured = (String) ((MatchGroupList) match.getGroupValues()).get(1);
                                    if (captured != null) {
                                        String trimmed = StringTrimmer.trim(captured).toString();
                                        // Regex group 1 is kept only after trimming and only when
                                        // it matches the validation pattern; otherwise the
                                        // explanation stays null.
                                        if (trimmed != null && ErrorBodyPatterns.VALID_MESSAGE_PATTERN.matches(trimmed)) {
                                            explanation = trimmed;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // The detail message is optional; read failures are ignored.
                        }
                    }
                    // Example: a 404 with no usable body text gives HttpStatusException(404,
                    // reason phrase, null) wrapped in a failure.
                    HttpStatusException error = new HttpStatusException(code, message, explanation);
                    Log.d("OkHttpDownloadService", "HTTP error " + code + ": " + message);
                    response.close();
                    outcome = new DownloadFailure(error);
                } else if (body == null) {
                    response.close();
                    Exception e = new Exception("Response body is null");
                    outcome = new DownloadFailure(e);
                } else {
                    // The length is -1 when the server sends no Content-Length; then only the log
                    // message changes and the size check below is skipped.
                    long contentLength = body.contentLength();
                    if (contentLength > 0L) {
                        Log.d("OkHttpDownloadService", "Starting download: " + contentLength + " bytes");
                    } else {
                        Log.d("OkHttpDownloadService",
                                "Content-Length not available (" + contentLength + "), proceeding without disk space check");
                    }
                    try {
                        BufferedInput source = new ProgressResponseBody(body, new ProgressListener(1, onProgress)).source();
                        try {
                            int sinkMode = OutputSink.MODE;
                            OutputSink sink = FileStreams.openOutput(targetFile);
                            try {
                                byte[] chunk = new byte[8192];
                                // Each pass pulls up to 8192 bytes from upstream only when the
                                // buffer is empty, copies at most 8192 buffered bytes into chunk,
                                // and ends when upstream reports -1.
                                while (true) {
                                    RealBufferedInput buffered = (RealBufferedInput) source;
                                    SegmentUtils.checkOffsetAndCount(8192L, 0L, 8192L);
                                    SegmentBuffer buffer = buffered.buffer;
                                    int read;
                                    if (buffer.size == 0L && buffered.upstream.read(buffer, 8192L) == -1L) {
                                        read = -1;
                                    } else {
                                        read = buffer.read(chunk, 0, (int) Math.min(8192L, buffer.size));
                                    }
                                    if (read == -1) {
                                        break;
                                    }
                                    sink.write(chunk, 0, read);
                                }
                            } catch (Throwable th) {
                                CloseableUtils.closeFinally(sink, th);
                                throw th;
                            }
                            // The file sink is closed before the source. On any Throwable, the
                            // stream that was open is closed with closeFinally and the error is
                            // rethrown to the catch below.
                            sink.close();
                        } catch (Throwable th) {
                            CloseableUtils.closeFinally(source, th);
                            throw th;
                        }
                        ((RealBufferedInput) source).close();
                        response.close();
                        long length = targetFile.length();
                        // A known length must equal the bytes on disk. Example: 1000 expected but
                        // 800 written deletes the file and returns an IncompleteDownloadException
                        // carrying 1000 and 800.
                        if (contentLength >= 0L && length != contentLength) {
                            Log.d("OkHttpDownloadService",
                                    "Download incomplete: " + length + " / " + contentLength + " bytes");
                            targetFile.delete();
                            IncompleteDownloadException incomplete = new IncompleteDownloadException(contentLength, length);
                            return new DownloadFailure(incomplete);
                        }
                        Log.d("OkHttpDownloadService",
                                "Download completed successfully: " + length + " bytes");
                        // The final event carries a total only for a positive length, so an
                        // unknown or zero length reports a null total.
                        Long total = contentLength > 0L ? new Long(contentLength) : null;
                        onProgress.invoke(new DownloadProgress(1.0, length, total));
                        return new DownloadSuccess(targetFile);
                    } catch (Exception e) {
                        response.close();
                        Log.d("OkHttpDownloadService", "Failed to download data: " + e.getMessage());
                        if (targetFile.exists()) {
                            targetFile.delete();
                        }
                        outcome = new DownloadFailure(e);
                    }
                }
                return outcome;
            }
        case 7:
            {
                // The three data sinks act as output slots: the first gets the resolved path
                // string, the third the File, and the fourth the opened descriptor.
                final DataSink outString = (DataSink) firstArg;
                final DataSink outFile = (DataSink) thirdArg;
                ResultKt.throwOnFailure(result);
                try {
                    // Declares the IOException the resolver can throw
                    if (false) {
                        throw (IOException) null;
                    }
                    // An IOException while resolving the path becomes a MoveException; one while
                    // creating or opening the file becomes a FileAccessException.
                    outString.value = DirectoryResolver.resolve((ReactApplicationContext) ((PrintHelper) secondArg).getContext());
                } catch (final IOException e) {
                    throw new MoveException("An unknown I/O exception occurred ", e);
                }
                try {
                    // createNewFile leaves an existing file in place, so ParcelFileDescriptor.open
                    // then opens that file.
                    outFile.value = new File((String) outString.value);
                    ((File) outFile.value).createNewFile();
                    ((DataSink) fourthArg).value = ParcelFileDescriptor.open(((File) outFile.value), 603979776);// 0x24000000: write-only, truncate
                } catch (final IOException e) {
                    throw new FileAccessException("Cannot create or open a file", e);
                }
                return Unit.INSTANCE;
            }
        case 8:
            {
                final Function2 block = (Function2) firstArg;
                final FileHandle file1 = (FileHandle) secondArg;
                final FileHandle file2 = (FileHandle) thirdArg;
                final Releasable gate = (Gate) fourthArg;
                ResultKt.throwOnFailure(result);
                try {
                    // The gate is released in finally, so it is freed even when the block throws.
                    block.invoke(file1, file2);
                } finally {
                    gate.release();
                }
                return Unit.INSTANCE;
            }
        case 9:
            {
                final NotificationRequest request = (NotificationRequest) fourthArg;
                ResultKt.throwOnFailure(result);
                SharedConfig styleConfig = NotificationStyles.CONFIG;
                NotificationStyle style = NotificationStyles.resolve(((String) thirdArg));
                NotificationManager mgr = (NotificationManager) firstArg;
                String namespacedId = (String) secondArg;
                SharedConfig managerConfig = NotificationManager.CONFIG;
                NotificationEntry existing = mgr.findEntry(namespacedId);
                NotificationResult noti;
                // A missing entry yields an unsuccessful result with reason not_found, and nothing
                // is posted.
                if (existing == null) noti = new NotificationResult(false, namespacedId, "not_found", (null), (null), 52);
                else if (existing.dismissed) {
                    // A dismissed ongoing notification is not posted again.
                    Log.d("QuavatecNotificationMgr", "Rejected dismissed ongoing notification ".concat(namespacedId));
                    noti = new NotificationResult(false, namespacedId, "dismissed", (null), (null), 52);
                } else {
                    // The rebuilt entry is passed to buildPromotion and post, so both see the
                    // updated content.
                    NotificationEntry updated = NotificationEntry.of(NotificationManager.buildEntry(mgr, namespacedId, existing, request, style, true));
                    // The last argument is true unless promotable is exactly Boolean.TRUE; a null
                    // promotable counts as not TRUE.
                    OngoingNotificationPromotionInfo promoted = NotificationManager.buildPromotion(mgr, updated, style, !PathUtilsKt.equalsNullable(request.promotable, Boolean.TRUE));
                    NotificationManager.post(mgr, updated);
                    // The "standard" value is set only for a metric payload style when SDK_INT is
                    // below 37; otherwise that field is null.
                    noti = new NotificationResult(true, namespacedId, (null), promoted, (style instanceof OngoingNotificationMetricPayload && Build.VERSION.SDK_INT < 37 ? "standard" : (null)), 8);
                }
                return noti;
            }
        default:
            final String safeDepId = (String) thirdArg;
            final MutablePreferences prefs = (MutablePreferences) firstArg;
            ResultKt.throwOnFailure(result);
            final WidgetId2 callerInfo = (WidgetId2) secondArg;
            // With a caller, the id is stored under that caller's key and the caller's widget id
            // is added to the shared set, starting from an empty set when none exists.
            if (callerInfo == null) {
                // No caller: record the id under the null key.
                prefs.set(AppServerContext.NULL_KEY, safeDepId);
            } else {
                PreferenceKey depKey = AppServerContext.keyOf(callerInfo);
                prefs.put(depKey, safeDepId);
                PreferenceKey setKey = AppServerContext.SET_KEY;
                Set existing = ((Set) prefs.get(setKey));
                prefs.put(setKey, SetOperations.plus(existing == null ? EmptySet.INSTANCE : existing, callerInfo.widgetId));
            }
            PreferenceKey countKey = AppServerContext.COUNT_KEY;
            Long current = ((Long) prefs.get(countKey));
            // The counter is incremented on both paths, and an absent count is read as 0. Example:
            // a stored 4 becomes 5.
            long newCount = ((current != null ? current.longValue() : ((long) 0)) + 1);
            prefs.put(countKey, new Long(newCount));
            return Unit.INSTANCE;
        }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line be
            // written as a throw.
            throw sneakyThrow(throwable);
        }
    }
	
	
	
    /**
     * The label becomes caseIndex; the four objects fill the slots in order, and their expected
     * types depend on that label.
     */
    public SuspendWorkLambda(final Object instance, final Object predicate, final Object indexInQueue, final Object data, final Continuation continuation, final int label) {
        super(2, continuation);
        this.caseIndex = label;
        this.firstArg = instance;
        this.secondArg = predicate;
        this.thirdArg = indexInQueue;
        this.fourthArg = data;
    }
	
	/**
	 * Stores the arguments out of parameter order, and invokeSuspend and create read them back
	 * from these slots: manager, id, style name, request.
	 */
	public SuspendWorkLambda(final String styleName, final NotificationManager manager, final String namespacedId, final NotificationRequest request, final Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 9;
        this.thirdArg = styleName;
        this.firstArg = manager;
        this.secondArg = namespacedId;
        this.fourthArg = request;
    }
	
    /**
     * Builds a fresh instance from this one's slots for the same case. value is ignored except in
     * the default case, where it becomes the preferences object in firstArg.
     */
    @Override
    public final Continuation create(Object value, final Continuation continuation) {
        int a = this.caseIndex;
        switch (a) {
            case 0:
                return new SuspendWorkLambda((ContentResolver) this.firstArg, (Uri) this.secondArg, (String) this.thirdArg, (String[]) this.fourthArg, continuation, 0);
            case 1:
                return new SuspendWorkLambda((CryptoModule) this.firstArg,(DigestInput) this.secondArg, (String)this.thirdArg, (DigestOptions)this.fourthArg, continuation, 1);
            case 2:
                return new SuspendWorkLambda((Either) this.firstArg, (Either) this.secondArg, (List) this.thirdArg, (ResolverProvider) this.fourthArg, continuation, 2);
            case 3:
                return new SuspendWorkLambda((AppUpdateModule) this.firstArg, (PendingUpdate) this.secondArg, (Activity) this.thirdArg, (UpdateOptions) this.fourthArg, continuation, 3);
            case 4:
                return new SuspendWorkLambda((FileWriter) this.firstArg, (FileSystemFile) this.secondArg, (Either) this.thirdArg, (WriteOptions) this.fourthArg, continuation, 4);
            case 5:
                return new SuspendWorkLambda((Promise) this.firstArg, (HotUpdaterModule) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, continuation, 5);
            case 6:
                return new SuspendWorkLambda((File) this.firstArg, (URL) this.secondArg, (CopyFileOwner) this.thirdArg, (Function1) this.fourthArg, continuation, 6);
            case 7:
                return new SuspendWorkLambda((DataSink) this.firstArg, (PrintHelper) this.secondArg, (DataSink) this.thirdArg, (DataSink) this.fourthArg, continuation, 7);
            case 8:
                return new SuspendWorkLambda((Function2) this.firstArg, (FileHandle) this.secondArg, (FileHandle) this.thirdArg, (Gate) this.fourthArg, continuation, 8);
            case 9:
                return new SuspendWorkLambda((String) this.thirdArg, (NotificationManager) this.firstArg, (String) this.secondArg, (NotificationRequest) this.fourthArg, continuation);
            default:
                final WidgetId2 callerInfo = (WidgetId2) this.secondArg;
                // The widget constructor leaves firstArg unset, so the argument passed to invoke
                // is placed there here.
                final SuspendWorkLambda autoDep = new SuspendWorkLambda(callerInfo, (String) this.thirdArg, (AppServerContext) this.fourthArg, continuation);
                autoDep.firstArg = value;
                return autoDep;
        }
    }

    
	/**
	 * Every branch does the same work: p2 must be a Continuation, and the new instance is started
	 * with Unit as a successful result.
	 */
	@Override public final java.lang.Object invoke(java.lang.Object p1,
        java.lang.Object p2) {
            int caseIndex = this.caseIndex;
            switch(caseIndex){
                case 0:
                    return ((SuspendWorkLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                case 1:
                    return ((SuspendWorkLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                case 2:
                    return ((SuspendWorkLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                case 3:
                    return ((SuspendWorkLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                case 4:
                    return ((SuspendWorkLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                case 5:
                    return ((SuspendWorkLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                case 6:
                    return ((SuspendWorkLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                case 7:
                    return ((SuspendWorkLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                case 8:
                    return ((SuspendWorkLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                case 9:
                    return ((SuspendWorkLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
                default:
                    return ((SuspendWorkLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            }
        }
	
	
	
	
	/**
	 * T is inferred as an unchecked type at the call site, so any Throwable can be thrown without
	 * being declared or wrapped.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
	
	/**
	 * Sets caseIndex to 10, which reaches the default branch, and leaves firstArg null until
	 * create sets it.
	 */
	public SuspendWorkLambda(final WidgetId2 callerInfo, final String safeDepId, final AppServerContext context, final Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 10;
        this.secondArg = callerInfo;
        this.thirdArg = safeDepId;
        this.fourthArg = context;
    }
}
