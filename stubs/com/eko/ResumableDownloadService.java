// Stand-in for the background downloader's download service (com.eko RN library, not served).
package com.eko;

public class ResumableDownloadService {
    public Object m0;
}
