/*
 * Keeps the state of a suspended BundleStorage.process call: the public fields hold its working
 * values between resumptions, and owner is the storage to resume on. invokeSuspend records the
 * delivered result and sets the sign bit of resumeState. It then calls process again, passing null
 * for each ordinary argument and this object last.
 */
package unnamed;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResumableCall extends ContinuationImpl3 {
    public String key;
    public File targetFile;
    public File tempFile;
    public Function1 callback;
    public List items;
    public String name;
    public Request request;
    public File cacheFile;
    public final BundleStorage owner;
    public int resumeState;
    public Object result;

    public ResumableCall(BundleStorage fileStorage, ContinuationImpl3 continuation) {
        super(continuation);
        this.owner = fileStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in MIN_VALUE sets only the sign bit and leaves the lower bits of resumeState
        // unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, null, null, null, null, null, null, this);
    }
}
