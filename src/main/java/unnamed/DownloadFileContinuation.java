/*
 * Holds the saved state of a suspended DownloadTask.download call: the URI, destination, open
 * streams, response, options and client live in fields between resumptions.
 */
package unnamed;

import expo.modules.filesystem.DownloadOptions;
import expo.modules.filesystem.FileSystemPath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;

public final class DownloadFileContinuation
extends ContinuationImpl3 {

    public Object result;
    public int label;
    public k83 downloadState;
    public URI uri;
    public File destinationFile;
    public InputStream input;
    public FileOutputStream output;
    public HttpResponse responseBody;
    public DownloadOptions options;
    public String destinationName;
    public FileSystemPath target;
    public PoolChannel client;


    public DownloadFileContinuation(ParentContinuation parent) {
        super(parent);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this entry as a resumption; download gets null arguments, so
        // its state comes from this object.
        this.label |= Integer.MIN_VALUE;
        return DownloadTask.download(null, null, null, null, null, null, this);
    }
}
