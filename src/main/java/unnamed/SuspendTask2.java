/*
 * Runs one of seventeen coroutine bodies, chosen by caseId, from a single suspend-lambda class.
 * The bodies cover content-provider writes, crop view callbacks, a file rebuild through a temp
 * file, scan export, contact queries, an image load and several preference edits. A caller invokes
 * it with a receiver and a continuation. invoke passes both to create, which builds a fresh
 * instance carrying the same caseId and captured arguments, and then runs invokeSuspend on that
 * copy. No body calls a suspending function, so each returns its value directly, and every
 * throwable leaves invokeSuspend unchanged.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;

import com.canhub.cropper.CropImageView;
import com.facebook.react.bridge.ReactApplicationContext;

import expo.modules.calendar.domain.attendee.records.Attendee;
import expo.modules.calendar.domain.calendar.records.input.CalendarUpdateInput;
import expo.modules.calendar.domain.calendar.records.input.NewCalendarInput;
import expo.modules.contacts.ContactQuery;
import expo.modules.image.records.DecodeFormat;
import expo.modules.image.records.ImageLoadOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SuspendTask2 extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Picks the body in create, invoke and invokeSuspend. Any value outside 0 to 15 falls to the
     * default branch, and create then passes 16 along for it.
     */
    public final int caseId;

    /**
     * Not final because create sets it after construction. For cases 1, 2, 7, 10 and 12 to 16 it
     * holds the receiver passed to invoke, which is a coroutine scope or a preference editor. For
     * the other cases it is an object captured up front and copied from instance to instance.
     */
    public Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Arity 2 tells the superclass that this lambda takes a receiver plus a continuation. This
     * form serves the cases whose receiver is captured when the lambda is made.
     */
    public SuspendTask2(Object self, Object param1, Object param2, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = self;
        this.firstArg = param1;
        this.secondArg = param2;
    }

    /**
     * Leaves receiver null. create fills it with the invoke receiver right after construction, so
     * an instance of this form run without going through create would see a null receiver.
     */
    public SuspendTask2(Object param1, Object param2, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.firstArg = param1;
        this.secondArg = param2;
    }

    @Override
    public final Continuation create(Object newReceiver, Continuation completion) {
        switch (this.caseId) {
            case 0:
                return new SuspendTask2((ContentResolver) this.receiver, (Uri) this.firstArg, (Attendee) this.secondArg, completion, 0);
            case 1:
                SuspendTask2 createdTask1 = new SuspendTask2((BitmapSaveTask) this.firstArg, (CropSaveResult) this.secondArg, completion, 1);
                createdTask1.receiver = newReceiver;
                return createdTask1;
            case 2:
                SuspendTask2 createdTask2 = new SuspendTask2((BitmapLoadTask) this.firstArg, (BitmapLoadResult) this.secondArg, completion, 2);
                createdTask2.receiver = newReceiver;
                return createdTask2;
            case 3:
                return new SuspendTask2((File) this.receiver, (ChunkSource) this.firstArg, (File) this.secondArg, completion, 3);
            case 4:
                return new SuspendTask2((CalendarQuery) this.receiver, (Uri) this.firstArg, (NewCalendarInput) this.secondArg, completion, 4);
            case 5:
                return new SuspendTask2((CalendarQuery) this.receiver, (Uri) this.firstArg, (CalendarUpdateInput) this.secondArg, completion, 5);
            case 6:
                return new SuspendTask2((ReactApplicationContext) this.receiver, (ScanOutcome) this.firstArg, (ScannerModule) this.secondArg, completion, 6);
            case 7:
                SuspendTask2 createdTask3 = new SuspendTask2((LazyIntProvider) this.firstArg, (ComposePager) this.secondArg, completion, 7);
                createdTask3.receiver = newReceiver;
                return createdTask3;
            case 8:
                return new SuspendTask2((ContactQuery) this.receiver, (PromiseHandle) this.firstArg, (ContactsReader) this.secondArg, completion, 8);
            case 9:
                return new SuspendTask2((ContentResolver) this.receiver, (String) this.firstArg, (List) this.secondArg, completion, 9);
            case 10:
                SuspendTask2 createdTask4 = new SuspendTask2((String) this.firstArg, (String) this.secondArg, completion, 10);
                createdTask4.receiver = newReceiver;
                return createdTask4;
            case 11:
                return new SuspendTask2((ReactApplicationContext) this.receiver, (Object) this.firstArg, (PreferencesStore) this.secondArg, completion, 11);
            case 12:
                SuspendTask2 createdTask5 = new SuspendTask2((PreferenceKey) this.firstArg, (Long) this.secondArg, completion, 12);
                createdTask5.receiver = newReceiver;
                return createdTask5;
            case 13:
                SuspendTask2 createdTask6 = new SuspendTask2((PreferenceKey) this.firstArg, (String) this.secondArg, completion, 13);
                createdTask6.receiver = newReceiver;
                return createdTask6;
            case 14:
                SuspendTask2 createdTask7 = new SuspendTask2((Map) this.firstArg, (String) this.secondArg, completion, 14);
                createdTask7.receiver = newReceiver;
                return createdTask7;
            case 15:
                SuspendTask2 createdTask8 = new SuspendTask2((Map) this.firstArg, (Context) this.secondArg, completion, 15);
                createdTask8.receiver = newReceiver;
                return createdTask8;
            default:
                SuspendTask2 createdTask9 = new SuspendTask2((ContinuationState2) this.firstArg, (AppServerContext) this.secondArg, completion, 16);
                createdTask9.receiver = newReceiver;
                return createdTask9;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseId) {
            case 0:
                return ((SuspendTask2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendTask2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendTask2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendTask2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendTask2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendTask2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendTask2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendTask2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendTask2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendTask2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendTask2) create((PreferenceEditor) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendTask2) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendTask2) create((PreferenceEditor) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendTask2) create((PreferenceEditor) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendTask2) create((PreferenceEditor) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendTask2) create((PreferenceEditor) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendTask2) create((PreferenceEditor) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            File cacheDirectory;

            switch (this.caseId) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    ContentValues values = ((Attendee) secondArg).toContentValues();

                    ContentResolver resolver = (ContentResolver) this.receiver;
                    // Null selection and selection arguments mean the Uri alone picks the rows.
                    // The resolver's updated-row count comes back boxed, e.g. 1 for one matched
                    // attendee row.
                    return new Integer(resolver.update((Uri) this.firstArg, values, null, null));
                case 1: {
                    ResultKt.throwOnFailure(result);

                    BitmapSaveTask task = (BitmapSaveTask) this.firstArg;
                    CropImageView cropImageView;
                    // The result reaches the view only while the receiver scope is still active
                    // and the view reference still yields a view. Otherwise the else branch
                    // recycles the saved bitmap so it does not keep holding memory.
                    if (CoroutineScopeKt.isActive((CoroutineScope) this.receiver)
                            && (cropImageView = (CropImageView) task.viewRef.get()) != null) {
                        cropImageView.U0 = null;
                        cropImageView.i();
                        CropCompleteListener saveCompletionListener = cropImageView.K0;
                        // The listener is optional. With none set, the two view writes above still
                        // happen, but no CropImageResult is built.
                        if (saveCompletionListener != null) {
                            Uri originalUri = cropImageView.L0;
                            CropSaveResult saveResult = (CropSaveResult) this.secondArg;
                            // Combines the view's original Uri and its current crop geometry with
                            // the save outcome (output Uri, error and sample size) into the one
                            // object the listener receives.
                            CropImageResult cropResult = new CropImageResult(
                                    originalUri,
                                    saveResult.uri,
                                    saveResult.error,
                                    cropImageView.getCropPoints(),
                                    cropImageView.getCropRect(),
                                    cropImageView.getWholeImageRect(),
                                    cropImageView.getRotatedDegrees(),
                                    saveResult.sampleSize
                            );
                            saveCompletionListener.onCropComplete(cropImageView, cropResult);
                        }
                    } else {
                        // The scope is no longer active or the view is gone, so nothing will show
                        // this bitmap and it is recycled here. A null bitmap is skipped.
                        CropSaveResult saveResult = (CropSaveResult) this.secondArg;
                        Bitmap cropped = saveResult.bitmap;
                        if (cropped != null) {
                            cropped.recycle();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    BitmapLoadTask task2 = (BitmapLoadTask) this.firstArg;
                    BitmapLoadResult cropResult = (BitmapLoadResult) this.secondArg;
                    Uri imageUri = cropResult.uri;
                    CropImageView cropImageView;
                    // Same guard as the save case: the load result is applied only to a live view
                    // inside an active scope.
                    if (CoroutineScopeKt.isActive((CoroutineScope) this.receiver)
                            && (cropImageView = (CropImageView) task2.viewRef.get()) != null) {
                        cropImageView.T0 = null;
                        cropImageView.i();
                        Exception error = cropResult.error;
                        // Only a load without an error updates the view's rotation, flip flags and
                        // bitmap. The listener below is told either way, with error null on
                        // success.
                        if (error == null) {
                            int rotation = cropResult.degreesRotated;
                            cropImageView.s0 = rotation;
                            cropImageView.u0 = cropResult.flipHorizontally;
                            cropImageView.v0 = cropResult.flipVertically;
                            cropImageView.g(cropResult.bitmap, 0, imageUri, cropResult.loadSampleSize, rotation);
                        }
                        ImageLoadListener loadCompletionListener = cropImageView.J0;
                        if (loadCompletionListener != null) {
                            loadCompletionListener.onImageLoaded(cropImageView, imageUri, error);
                        }
                    } else {
                        // The result cannot reach a live view, so the loaded bitmap, if any, is
                        // recycled instead of being left in memory.
                        BitmapLoadResult loadResult = (BitmapLoadResult) this.secondArg;
                        Bitmap loaded = loadResult.bitmap;
                        if (loaded != null) {
                            loaded.recycle();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    byte[] copyBuffer = ChunkCopier.buffer;

                    // Three inputs: a compressed file read through ZipReader, a chunk file
                    // streamed in, and the target file that ends up with the combined output.
                    File compressedFile = (File) this.receiver;
                    File chunks = ((ChunkSource) this.firstArg).file;
                    File targetFile = (File) this.secondArg;

                    // Parent directories are created first so the temp file can be opened beside
                    // the target. The result of mkdirs is ignored, so a failure here only shows
                    // when the output stream opens.
                    File targetParent = targetFile.getParentFile();
                    if (targetParent != null) {
                        targetParent.mkdirs();
                    }

                    File parentDir = targetFile.getParentFile();
                    // A bare relative name such as "out.bin" has no parent, so the parent of its
                    // absolute path, the working directory, holds the temp file.
                    if (parentDir == null) {
                        File pp1 = targetFile.getAbsoluteFile().getParentFile();
                        parentDir = pp1;
                    }

                    String name = targetFile.getName();

                    // The output is written to a temp file named from the target name and ".tmp"
                    // in the same directory. The target is touched only after the copy has fully
                    // succeeded.
                    File tempFile = new File(parentDir, StringJoin.concat(name, ".tmp"));
                    if (tempFile.exists()) {
                        tempFile.delete();
                    }

                    // Each stream is closed with the pending failure attached; the temp file is dropped on any error.
                    try {
                        RandomAccessFile zipReader = new RandomAccessFile(compressedFile, "r");
                        ZipReader raf = new ZipReader(zipReader);
                        try {
                            FileInputStream fileInputStream = new FileInputStream(chunks);
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                                try {
                                    ChunkCopier.copy(raf, fileInputStream, fileOutputStream);
                                } catch (Throwable e) {
                                    CloseableUtil.closeFinally(fileOutputStream, e);
                                    throw e;
                                }
                                fileOutputStream.close();
                            } catch (Throwable e) {
                                CloseableUtil.closeFinally(fileInputStream, e);
                                throw e;
                            }
                            fileInputStream.close();
                        } catch (Throwable e) {
                            AutoCloseUtil.closeFinally(raf, e);
                            throw e;
                        }

                        // On the success path the reader is closed with no pending failure before
                        // the target is replaced.
                        AutoCloseUtil.closeFinally(raf, null);
                        // The old target is deleted first because File.renameTo is not guaranteed
                        // to replace an existing file on every platform.
                        if (targetFile.exists()) {
                            targetFile.delete();
                        }

                        // If the rename fails, for instance across file systems, the temp file is
                        // copied over the target and then deleted.
                        if (!tempFile.renameTo(targetFile)) {
                            FileCopyUtil.copyTo(tempFile, targetFile, 4);
                            tempFile.delete();
                        }
                    } catch (Throwable e) {
                        tempFile.delete();
                        throw e;
                    }
                    Unit result2 = Unit.INSTANCE;
                    return result2;
                }
                case 4:
                    ResultKt.throwOnFailure(result);
                    ContentValues cv = ((NewCalendarInput) this.secondArg).toContentValues();
                    // Inserts a new calendar row under the given Uri and returns the Uri the
                    // resolver gives back for it, which is null if the provider reports no insert.
                    return CalendarQuery.getContentResolver((CalendarQuery) this.receiver).insert((Uri) this.firstArg, cv);
                case 5:
                    ResultKt.throwOnFailure(result);
                    ContentValues cv2 = ((CalendarUpdateInput) this.secondArg).toContentValues();
                    // Updates the calendar rows named by the Uri, with no extra selection, and
                    // returns the count boxed as an Integer.
                    return new Integer(CalendarQuery.getContentResolver((CalendarQuery) this.receiver).update((Uri) this.firstArg, cv2, null, null));
                case 6: {
                    ResultKt.throwOnFailure(result);
                    ReactApplicationContext context = (ReactApplicationContext) this.receiver;
                    ScanResult scanConfig = ((ScanOutcome) this.firstArg).result;
                    ScannerModule appContext = (ScannerModule) this.secondArg;
                    cacheDirectory = appContext.getAppContext().c();
                    List pages = scanConfig.pages;
                    // A scan without a page list is treated as having no pages, so the bundle
                    // still carries an empty "pages" array.
                    Iterable pageList = (Iterable) (pages == null ? EmptyLists.EMPTY_LIST : pages);
                    ArrayList pagePaths = new ArrayList<>(ArrayHelper.collectionSizeOrDefault(pageList, 10));
                    for (ScannedPage page : (Iterable<ScannedPage>) pageList) {
                        Uri pageUri = page.uri;
                        // Each page is copied into the cache directory with a .jpg suffix, and the
                        // paths keep scan page order, e.g. three pages give a three-element
                        // "pages" array.
                        pagePaths.add(UriFiles.copyToFile(context, pageUri, cacheDirectory, ".jpg"));
                    }
                    BaseBundle bundle = new Bundle();
                    bundle.putStringArray("pages", (String[]) pagePaths.toArray(new String[0]));
                    ScannedPdf pdf = scanConfig.pdf;
                    // The "pdfUri" entry is present only when the scan produced a PDF, so readers
                    // of the bundle must treat it as optional.
                    if (pdf != null) {
                        Uri pdfUri = pdf.uri;
                        bundle.putString("pdfUri", UriFiles.copyToFile(context, pdfUri, cacheDirectory, ".pdf"));
                    }
                    return bundle;
                }
                case 7:
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.receiver;

                    LazyIntProvider title = (LazyIntProvider) this.firstArg;
                    ComposePager composeCache = (ComposePager) this.secondArg;
                    // Hands four WidgetSizeLoader blocks, indices 0 to 3, to
                    // CoroutineBuilders.launch in the receiver scope, all sharing the same
                    // ComposePager and LazyIntProvider. This body returns right after and does not
                    // wait on what the launches return.
                    CoroutineBuilders.launch(scope, null, null, new WidgetSizeLoader(0, composeCache, null, title), 3);
                    CoroutineBuilders.launch(scope, null, null, new WidgetSizeLoader(1, composeCache, null, title), 3);
                    CoroutineBuilders.launch(scope, null, null, new WidgetSizeLoader(2, composeCache, null, title), 3);
                    CoroutineBuilders.launch(scope, null, null, new WidgetSizeLoader(3, composeCache, null, title), 3);
                    return Unit.INSTANCE;
                case 8:
                    PromiseHandle cr = (PromiseHandle) this.firstArg;
                    ContactsReader st = (ContactsReader) this.secondArg;
                    ResultKt.throwOnFailure(result);
                    ContactQuery query = (ContactQuery) this.receiver;

                    Collection<String> ids = (Collection<String>) query.getId();
                    Unit unit = null;

                    // A non-empty id list takes priority over the name and paging fields, and each
                    // id is looked up on its own.
                    if (ids != null && !ids.isEmpty()) {
                        Iterable idList = (Iterable) query.getId();
                        Collection contacts = new ArrayList();

                        Iterator iterator = idList.iterator();
                        while (iterator.hasNext()) {
                            String id = (String) iterator.next();

                            ContactRecord contact = ContactsReader.getContactById(st, id, query.getFields());
                            // Ids with no matching contact are dropped, so the total counts only
                            // the contacts found, e.g. four ids with one missing give a page of
                            // three and a total of 3.
                            if (contact != null) {
                                contacts.add(contact);
                            }
                        }
                        int totalItemNum = contacts.size();

                        // Every contact found goes into one page with both boolean arguments false
                        // and the total equal to the list size.
                        Object serialized = ContactsSerializer.serialize(new ContactPage((List) contacts, false, false, totalItemNum), query.getFields());
                        cr.resolve(serialized);
                        unit = Unit.INSTANCE;
                    } else {
                        String name2 = query.getName();
                        // A blank name counts as absent, so the call falls through to the plain
                        // paged query.
                        boolean byName = name2 != null && !StringChecks.isBlank(name2);
                        // A name search ignores paging. It asks for offset 0 and size 9999, with
                        // display_name and the name between % signs as its single argument.
                        // Without a name, the query's own offset and size are used with no
                        // selection.
                        ContactPage page = byName ?
                                st.queryContacts(0, 9999, new String[]{TextJoin.concat("%", name2, "%")}, "display_name", query.getFields(), query.getSort())
                                : st.queryContacts(query.getPageOffset(), query.getPageSize(), null, null, query.getFields(), query.getSort());
                        // Results go back through the promise handle, and the body itself returns
                        // Unit.
                        cr.resolve(ContactsSerializer.serialize(page, query.getFields()));
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                case 9:
                    ResultKt.throwOnFailure(result);
                    try {
                        ContentResolver cr2 = (ContentResolver) this.receiver;
                        String str = (String) this.firstArg;
                        List operations = (List) this.secondArg;

                        // ContentResolver.applyBatch takes an ArrayList, so the operations are
                        // copied into one whatever List type was captured.
                        return cr2.applyBatch(str, new ArrayList<>(operations));
                    } catch (SecurityException e) {
                        throw new MissingPermissionException("android.permission.WRITE_CONTACTS", e);
                    }
                case 10:
                    ResultKt.throwOnFailure(result);
                    PreferenceEditor mutablePreferences = (PreferenceEditor) this.receiver;
                    // Edits go to a mutable copy, and the copy's snapshot is returned. The
                    // receiver itself is only read.
                    PreferenceEditor mutablePreferences2 = mutablePreferences.mutableCopy();
                    String resultKey = (String) this.firstArg;
                    String resultPath = (String) this.secondArg;

                    PreferenceKey key2 = ProviderKeys.PROVIDER_IDS;
                    Set set2 = (Set) mutablePreferences.get(key2);
                    // A missing id set is treated as empty, so the first provider stored yields a
                    // one-element set.
                    Set currentIds = set2 != null ? set2 : EmptySets.EMPTY_SET;

                    mutablePreferences2.put(key2, SetOperations.plus(currentIds, resultKey));

                    ProviderKeys.companion.getClass();
                    // The path is stored under "provider:" followed by the key, e.g. key "local"
                    // gives "provider:local".
                    PreferenceKey pathKey = new PreferenceKey("provider:".concat(resultKey));

                    mutablePreferences2.put(pathKey, resultPath);
                    return mutablePreferences2.snapshot();
                case 11:
                    ResultKt.throwOnFailure(result);
                    RequestOptionsBase request = com.bumptech.glide.a.c((ReactApplicationContext) this.receiver)
                            .e(Drawable.class)
                            .y(this.firstArg);
                    CacheStrategy cacheStrategy = CacheStrategies.DEFAULT;
                    RequestOptionsBase transformed = request.transform(new ImageTransformation());
                    transformed.autoCloneEnabled = true;

                    ImageRequest requestBuilder = (ImageRequest) transformed;
                    ImageLoadOptions options = (ImageLoadOptions) ((PreferencesStore) this.secondArg).payload;

                    // With neither bound set, meaning both are zero or negative, decoding is
                    // pinned to ARGB_8888. Any positive width or height leaves the format as it
                    // was.
                    if (options.getMaxWidth() <= 0 && options.getMaxHeight() <= 0) {
                        RequestOptionsBase defaultOptionBuilder = requestBuilder.withFormat(new FormatOption(DecodeFormat.ARGB_8888));
                        requestBuilder = (ImageRequest) defaultOptionBuilder;
                    }

                    Number colorValue = options.getTintColor();
                    // A null tint color leaves the request untinted. Otherwise its int value is
                    // set under TINT_COLOR and merged into the request.
                    if (colorValue != null) {
                        int tintColor2 = colorValue.intValue();
                        RequestOptionsBase tintOption = new ImageOptions().set(TintOptions.TINT_COLOR, new Integer(tintColor2));
                        RequestOptionsBase tintOptionBuilder = requestBuilder.apply(tintOption);
                        requestBuilder = (ImageRequest) tintOptionBuilder;
                    }

                    // Submits the request at the requested max width and height and returns
                    // whatever get() yields, so the body finishes only when that call returns.
                    return requestBuilder.submit(options.getMaxWidth(), options.getMaxHeight()).get();
                case 12:
                    ResultKt.throwOnFailure(result);
                    PreferenceEditor mutablePreferences3 = (PreferenceEditor) this.receiver;
                    PreferenceKey key3 = (PreferenceKey) this.firstArg;
                    Long longValue = (Long) this.secondArg;
                    // Cases 12 and 13 each write one captured value under one captured key on the
                    // receiver editor and return Unit.
                    mutablePreferences3.set(key3, longValue);
                    return Unit.INSTANCE;
                case 13:
                    PreferenceEditor mutablePreferences4 = (PreferenceEditor) this.receiver;
                    ResultKt.throwOnFailure(result);
                    PreferenceKey key5 = (PreferenceKey) this.firstArg;
                    String str2 = (String) this.secondArg;
                    mutablePreferences4.getClass();
                    mutablePreferences4.put(key5, str2);
                    return Unit.INSTANCE;
                case 14:
                    PreferenceEditor mutablePreferences5 = (PreferenceEditor) this.receiver;
                    ResultKt.throwOnFailure(result);
                    Iterator map2 = ((Map) this.firstArg).entrySet().iterator();
                    SuspendTask2 self = this;
                    String prefix = (String) self.secondArg;
                    // Each map entry becomes one preference whose key is built from the prefix and
                    // the entry key and whose value is stored as is. An empty map writes nothing.
                    while (map2.hasNext()) {
                        Map.Entry envVar = (Map.Entry) map2.next();
                        String key4 = (String) envVar.getKey();
                        String value = (String) envVar.getValue();
                        String fullKey = StringJoin.concat(prefix, key4);
                        PreferenceKey prefKey = new PreferenceKey(fullKey);
                        mutablePreferences5.getClass();
                        mutablePreferences5.put(prefKey, value);
                    }
                    return Unit.INSTANCE;
                case 15:
                    PreferenceEditor mutablePreferences6 = (PreferenceEditor) this.receiver;
                    ResultKt.throwOnFailure(result);
                    // Headers are replaced as a whole. Every entry listed in the stored header key
                    // set is removed first, and then the new map is written; a missing key set
                    // removes nothing.
                    Set storedHeaderKeys = (Set) mutablePreferences6.get(ContextResolver.HEADER_KEYS);
                    Iterator iterator2 = ((Iterable) (storedHeaderKeys != null ? storedHeaderKeys : EmptySets.EMPTY_SET)).iterator();

                    while (iterator2.hasNext()) {
                        String key6 = (String) iterator2.next();
                        String prefixedKey = HashHelper.concat("header_", key6);

                        PreferenceKey key7 = new PreferenceKey(prefixedKey);
                        mutablePreferences6.remove(key7);
                    }

                    // LinkedHashSet keeps the map's iteration order in the stored list of header
                    // keys.
                    Set headerKeys = new LinkedHashSet<>();
                    Map it = (Map) this.firstArg;
                    Iterator<Map.Entry> iterator3 = it.entrySet().iterator();

                    while (iterator3.hasNext()) {
                        Map.Entry entry3 = iterator3.next();
                        String headerKey = (String) entry3.getKey();
                        String headerValue = HeaderCrypto.encrypt((Context) this.secondArg, (String) entry3.getValue());

                        // At the first value that fails to encrypt, the body logs and returns null
                        // right away. By then the old entries are already removed, earlier headers
                        // are already written, and the key set is not rewritten.
                        if (headerValue == null) {
                            LogUtil.logError("QuavatecServerSettings", HashHelper.concat("Failed to encrypt header value for key: ", headerKey));
                            return null;
                        }
                        String storageKey = HashHelper.concat("header_", headerKey);

                        PreferenceKey key8 = new PreferenceKey(storageKey);
                        mutablePreferences6.put(key8, headerValue);
                        headerKeys.add(headerKey);
                    }

                    // The key set is written last and lists exactly the headers stored in this
                    // pass, so the next call knows which entries to remove.
                    mutablePreferences6.set(ContextResolver.HEADER_KEYS, headerKeys);
                    return Unit.INSTANCE;
                default:
                    PreferenceEditor mutablePreferences7 = (PreferenceEditor) this.receiver;
                    ResultKt.throwOnFailure(result);
                    ContinuationState2 settings = (ContinuationState2) this.firstArg;
                    // A null settings object only clears EMPTY_KEY. Otherwise its own key is
                    // removed and its id is dropped from the KEYS set, with a missing set treated
                    // as empty.
                    if (settings == null) {
                        mutablePreferences7.remove(AppServerContext.EMPTY_KEY);
                    } else {
                        PreferenceKey settingsKey = AppServerContext.keyFor(settings);
                        mutablePreferences7.remove(settingsKey);

                        PreferenceKey keysKey = AppServerContext.KEYS;
                        Set existingKeys = (Set) mutablePreferences7.get(keysKey);
                        Set setToUpdate = existingKeys != null ? existingKeys : EmptySets.EMPTY_SET;
                        mutablePreferences7.put(keysKey, SetOperations.minus(setToUpdate, settings.getId()));
                    }

                    PreferenceKey countKey = AppServerContext.COUNT_KEY;

                    Long currentCount = (Long) mutablePreferences7.get(countKey);

                    // The counter rises by one on every run, whether or not settings was null. A
                    // missing count starts at 0, so the first run stores 1.
                    long newCount = (currentCount != null ? currentCount.longValue() : 0L) + 1;
                    mutablePreferences7.put(countKey, new Long(newCount));

                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw only tells the compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
