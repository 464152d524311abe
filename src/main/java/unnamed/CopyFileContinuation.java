/*
 * Continuation for CopyFileOwner.copyFile that stores the resumed value and calls copyFile again
 * with itself.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public final class CopyFileContinuation extends ContinuationImpl3 {
    public Uri L$0;
    public File L$1;
    public int label;
    public Object result;
    public final CopyFileOwner this$0;

    public CopyFileContinuation(CopyFileOwner copyFileOwner, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.this$0 = copyFileOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls copyFile again with a null first argument and this continuation, after result is
        // stored and label has its sign bit set.
        return this.this$0.copyFile(null, this);
    }
}
