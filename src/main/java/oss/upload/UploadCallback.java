package oss.upload;

import java.util.LinkedHashMap;
import java.util.List;

public interface UploadCallback {

    /** cancelled: the list stopped because an upload was cancelled. */
    void onComplete(boolean cancelled, LinkedHashMap<String, String> uploadedObjects, List<String> failedPaths);

    /** inBytes: the counts are bytes of the one file being uploaded; otherwise files done of all files. */
    void onProgress(long completedCount, long totalCount, boolean inBytes);

    void onError(Throwable t);
}
