/*
 * Carries every input of a bitmap crop-and-save job (source bitmap or URI, crop point array,
 * requested and source sizes, sample size, rotation, compression format and quality, output URI)
 * and acts as the coroutine scope for that job. Its coroutine context is
 * DispatchersHolder.dispatcher combined with the task's own job, created once in the constructor.
 * runOnMain hands a CropSaveResult to a SuspendTask2 and runs it with withContext on that same
 * dispatcher, under the caller's continuation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.lang.ref.WeakReference;

import kotlin.Unit;

public final class BitmapSaveTask implements CoroutineScope {
    
    /**
     * Job created in the constructor and added to the dispatcher in getCoroutineContext, so every
     * context this scope returns carries it.
     */
    public Job run;
    public final Context context;
    public final WeakReference viewRef;
    public final Bitmap bitmap;
    public final Uri sourceUri;
    public final float[] cropRect;
    public final int reqWidth;
    public final int reqHeight;
    public final boolean flagO;
    public final int sampleSize;
    public final int sourceWidth;
    public final int sourceHeight;
    public final int rotation;
    public final int quality;
    public final boolean flagT;
    public final boolean flagU;
    public final ReleaseRepository options;
    public final Bitmap.CompressFormat compressFormat;
    public final int compressQuality;
    public final Uri outputUri;

    public BitmapSaveTask(Context context, WeakReference viewRef, Uri uri, Bitmap bitmap, float[] cropRect, int reqWidth, int reqHeight, int sampleSize, boolean flagO, int sourceWidth, int sourceHeight, int rotation, int quality, boolean flagT, boolean flagU, ReleaseRepository options, Bitmap.CompressFormat compressFormat, int compressQuality, Uri outputUri) {
        // These calls throw NullPointerException at once if the crop points, options or compress
        // format are null; the other references are stored without a check.
        cropRect.getClass();
        options.getClass();
        compressFormat.getClass();
        this.context = context;
        this.viewRef = viewRef;
        sourceUri = uri;
        this.bitmap = bitmap;
        this.cropRect = cropRect;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.sampleSize = sampleSize;
        this.flagO = flagO;
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
        this.rotation = rotation;
        this.quality = quality;
        this.flagT = flagT;
        this.flagU = flagU;
        this.options = options;
        this.compressFormat = compressFormat;
        this.compressQuality = compressQuality;
        this.outputUri = outputUri;
        this.run = DisposableHandles.create();
    }

    // Runs the result block on the main dispatcher.
    public static final Object runOnMain(BitmapSaveTask task, CropSaveResult result, ContinuationRef continuation) {
        IoDispatcher dispatcher = Dispatchers.IO;
        // Runs SuspendTask2 on DispatchersHolder.dispatcher using the caller's continuation.
        Object outcome = CoroutineHelpers.withContext(DispatchersHolder.dispatcher, new SuspendTask2(task, result, null, 1), continuation);
        // Returning the suspension marker lets the caller's state machine suspend and resume
        // later; any other outcome means the work finished inline, so Unit is returned.
        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final ContinuationFrame getCoroutineContext() {
        IoDispatcher dispatcher = Dispatchers.IO;
        return DispatchersHolder.dispatcher.plus(run);
    }
}
