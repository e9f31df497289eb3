package oss.upload;

import java.util.LinkedHashMap;
import java.util.List;

public interface UploadCallback {

    void onComplete(boolean isTested, LinkedHashMap<String, String> uploadedObjects, List<String> failedPaths);

    void onProgress(long completedCount, long totalCount, boolean test);

    void onError(Throwable t);
}
