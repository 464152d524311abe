/*
 * Continuation object for a suspending store call: invokeSuspend records the resumed value and
 * calls store again with this object, so store can carry on from its saved label.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// Suspended state of BundleStorage.store; the fields keep the call's locals between resumptions.
public final class FileMigrationStep extends ContinuationImpl3 {

    public BackgroundTaskHandler handler;

    public File firstFile;

    public File secondFile;

    public File thirdFile;

    public File fourthFile;

    public ArrayList files;

    public final BundleStorage storage;

    public int label;

    public Function1 callback;

    public Object result;

    public ParsedArchive archive;

    public File fifthFile;

    public FileMigrationStep(BundleStorage bundleStorage, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.storage = bundleStorage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption in the Kotlin coroutine pattern;
        // store then takes its state from these fields, which is why every other argument is
        // passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.storage.store(null, null, null, null, null, null, null, null, this);
    }
}
